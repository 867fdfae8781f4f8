/*
 * Hilt bindings for staff and valet request objects. Three providers return plainly constructed
 * objects. The other three open "loginData" on every injection and copy identity fields such as
 * the property, user and user type ids and the names into a new request. None is scoped, so two
 * injections of the same type never share an instance, and edits to one request stay out of
 * another.
 */
package com.garlero.riseliving.di.module.staff

import android.content.Context

import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.staff.AddActivityRequest
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.models.staff.AddThreadRequest
import com.garlero.riseliving.models.staff.activity.AddActivityComentRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class RequestModule {

    @Provides
    fun provideaddValetRequest(): AddValetRequest {
        return AddValetRequest()
    }

    /**
     * Reads "user_type_id" in addition to the property, user and name keys. Each field takes
     * getString's result directly, so an absent key stores "".
     */
    @Provides
    fun provideAddTaskRequest(@ApplicationContext appContext: Context): AddEditTaskRequest {
        val tasksRequest = AddEditTaskRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        tasksRequest.propertyId = sharedPreference.getString("property_id", "")
        tasksRequest.userTypeId = sharedPreference.getString("user_type_id", "")
        tasksRequest.usersId = sharedPreference.getString("users_id", "")
        tasksRequest.firstname = sharedPreference.getString("firstname", "")
        tasksRequest.lastname = sharedPreference.getString("lastname", "")
        return tasksRequest
    }

    @Provides
    fun provideAddThreadRequest(@ApplicationContext appContext: Context): AddThreadRequest {
        val addThreadRequest = AddThreadRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // Each read ends with ?: "", so every assigned field is a non-null String even if
        // getString returns null.
        addThreadRequest.propertyId = sharedPreference.getString("property_id", "") ?: ""
        addThreadRequest.usersId = sharedPreference.getString("users_id", "") ?: ""
        addThreadRequest.userTypeId = sharedPreference.getString("user_type_id", "") ?: ""
        addThreadRequest.firstname = sharedPreference.getString("firstname", "") ?: ""
        addThreadRequest.lastname = sharedPreference.getString("lastname", "") ?: ""
        addThreadRequest.unitsId = sharedPreference.getString("units_id", "") ?: ""
        // A fixed literal category id, the same on every thread request and different from the
        // literal used by the reservation provider.
        addThreadRequest.servicesCategoryId = "59968018535167e485f8b12c"
        return addThreadRequest
    }
    @Provides
    fun provideResidentValetDetailsRequest(): ResidentValetDetailsRequest {
        return ResidentValetDetailsRequest()
    }

    @Provides
    fun provideAddActivityRequest(): AddActivityRequest {
        return AddActivityRequest()
    }

    @Provides
    fun provideAddActivityComentRequest(@ApplicationContext appContext: Context): AddActivityComentRequest {
        val request = AddActivityComentRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        // userId and createdBy are both read from "users_id", so they always hold the same value.
        // For example, an absent key gives "" for both.
        request.userId = sharedPreference.getString("users_id", "")
        request.createdBy = sharedPreference.getString("users_id", "")
        request.firstname = sharedPreference.getString("firstname", "")
        request.lastname = sharedPreference.getString("lastname", "")
        request.propertyId = sharedPreference.getString("property_id", "")
        return request
    }
}
