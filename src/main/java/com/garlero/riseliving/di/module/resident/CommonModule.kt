/*
 * Hilt bindings, reachable app-wide from the singleton component, that build resident request
 * objects from identity values in the private "loginData" SharedPreferences file. Each provider is
 * unscoped, so every injection builds a new object and reads the preferences again. As a result,
 * the fields hold whatever is stored at injection time, not at app start. An absent key falls back
 * to the "" default instead of failing.
 */
package com.garlero.riseliving.di.module.resident

import android.content.Context

import com.garlero.riseliving.models.resident.common.NotificationsRequest
import com.garlero.riseliving.models.resident.common.ServiceDetailsRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddGuestScheduleRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class CommonModule {

    /**
     * Copies six identity and unit keys into the request. For example, if "unit_number" was never
     * stored, unitNumber becomes "".
     */
    @Provides
    fun provideAddGuestRequest(@ApplicationContext appContext: Context): AddGuestRequest {
        val addGuestRequest = AddGuestRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        addGuestRequest.residentId = sharedPreference.getString("users_id", "")
        addGuestRequest.propertyId = sharedPreference.getString("property_id", "")
        addGuestRequest.unitNumber = sharedPreference.getString("unit_number", "")
        addGuestRequest.unitsId = sharedPreference.getString("units_id", "")
        addGuestRequest.residentFirstname = sharedPreference.getString("firstname", "")
        addGuestRequest.residentLastname = sharedPreference.getString("lastname", "")
        return addGuestRequest
    }

    /**
     * Reads the same six keys into the same fields as provideAddGuestRequest, so a change to a
     * stored key name has to be made in both providers.
     */
    @Provides
    fun provideAddGuestScheduleRequest(@ApplicationContext appContext: Context): AddGuestScheduleRequest {
        val addGuestRequest = AddGuestScheduleRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        addGuestRequest.residentId = sharedPreference.getString("users_id", "")
        addGuestRequest.propertyId = sharedPreference.getString("property_id", "")
        addGuestRequest.unitNumber = sharedPreference.getString("unit_number", "")
        addGuestRequest.unitsId = sharedPreference.getString("units_id", "")
        addGuestRequest.residentFirstname = sharedPreference.getString("firstname", "")
        addGuestRequest.residentLastname = sharedPreference.getString("lastname", "")
        return addGuestRequest
    }

    /**
     * Copies only the property, user and unit ids. Here the user field is named usersId, but it is
     * still filled from the "users_id" key.
     */
    @Provides
    fun provideNotificationsRequest(@ApplicationContext appContext: Context): NotificationsRequest {
        val request = NotificationsRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        request.propertyId = sharedPreference.getString("property_id", "")
        request.usersId = sharedPreference.getString("users_id", "")
        request.unitsId = sharedPreference.getString("units_id", "")
        return request
    }

    @Provides
    fun provideServiceDetailsRequest(@ApplicationContext appContext: Context): ServiceDetailsRequest {
        val servicesDetailsRequest = ServiceDetailsRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // The ?.let assigns only when getString returns non-null. On null the field keeps the
        // value ServiceDetailsRequest was built with. With the "" default, an absent key still
        // assigns "".
        sharedPreference.getString("users_id", "")?.let {
            servicesDetailsRequest.usersId = it
        }
        sharedPreference.getString("property_id", "")?.let {
            servicesDetailsRequest.propertyId = it
        }

        return servicesDetailsRequest
    }
}
