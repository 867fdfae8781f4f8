/*
 * Hilt bindings for staff detail requests. Each injection gets a new object holding the user id
 * read from "loginData", and the valet request also gets the property id.
 */
package com.garlero.riseliving.di.module.staff

import android.content.Context

import com.garlero.riseliving.models.staff.details.ActivityDetailsRequest
import com.garlero.riseliving.models.staff.details.ValetDetailsRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class DetailsRequestModule {

    @Provides
    fun provideActivityDetailsRequest(@ApplicationContext appContext: Context): ActivityDetailsRequest {
        val activityDetailsRequest = ActivityDetailsRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // The ?: "" turns a null from getString into "", so userId is never null. An absent key
        // already yields "" through the default.
        activityDetailsRequest.userId = sharedPreference.getString("users_id", "") ?: ""
        return activityDetailsRequest
    }

    @Provides
    fun provideValetDetailsRequest(@ApplicationContext appContext: Context): ValetDetailsRequest {
        val valetDetailsRequest = ValetDetailsRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        valetDetailsRequest.propertyId = sharedPreference.getString("property_id", "") ?: ""
        valetDetailsRequest.usersId = sharedPreference.getString("users_id", "") ?: ""
        // makeTrue is set to the string "false", not a Boolean, on every valet details request
        // this provides.
        valetDetailsRequest.makeTrue = "false"
        return valetDetailsRequest
    }
}
