/*
 * A Hilt binding that builds a new reservation request for each injection. It fills the unit,
 * name, user and property values from "loginData" and uses "" for any absent key.
 */
package com.garlero.riseliving.di.module.resident

import android.content.Context

import com.garlero.riseliving.models.resident.reservations.AddReservationsRequest

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReservationsModule {

    /**
     * Unlike the other resident providers, this one also copies "property_name", and it stores the
     * user id in a field named userId.
     */
    @Provides
    fun provideAddReservationsRequest(@ApplicationContext appContext: Context): AddReservationsRequest {
        val addReservationsRequest = AddReservationsRequest()
        val sharedPreference = appContext.getSharedPreferences(
            "loginData",
            Context.MODE_PRIVATE
        )
        addReservationsRequest.unitNumber = sharedPreference.getString("unit_number", "")
        addReservationsRequest.unitsId = sharedPreference.getString("units_id", "")
        addReservationsRequest.firstname = sharedPreference.getString("firstname", "")
        addReservationsRequest.lastname = sharedPreference.getString("lastname", "")
        addReservationsRequest.userId = sharedPreference.getString("users_id", "")
        addReservationsRequest.propertyId = sharedPreference.getString("property_id", "")
        addReservationsRequest.propertyName = sharedPreference.getString("property_name", "")
        // The category id is a fixed literal and is not read from preferences, so it is the same
        // on every reservation request whatever user data is stored.
        addReservationsRequest.servicesCategoryId = "5629c5583949c780667d5c5f"
        return addReservationsRequest
    }
}
