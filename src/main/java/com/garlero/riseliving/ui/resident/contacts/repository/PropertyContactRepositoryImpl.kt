/*
 * Fetches the contact list for the property id held by DataManager and turns the outcome into a
 * Result. The work runs on Dispatchers.IO, and every exception is caught and reported as a
 * Failure.
 */
package com.garlero.riseliving.ui.resident.contacts.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.contacts.model.PropertyContactResponse
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PropertyContactRepositoryImpl(
    private val context: Context,
    private val dataManager: DataManager,
    private val serverResidentAPI: ServerResidentAPI
) : IPropertyContactRepository {

    override suspend fun getPropertyContactList(): Result<PropertyContactResponse> = withContext(Dispatchers.IO) {
        try {
            // The cast throws when the returned value is not a PropertyContactResponse, or is
            // null, and the catch below turns that into a Failure like any network error.
            val response = processNetworkCall(
                context,
                serverResidentAPI.getPropertyContactList(dataManager.getPropertyId())
            ) as PropertyContactResponse
            Result.Success(response)
        } catch (exception: Exception) {
            // Only the message is kept, so the original exception type and cause are lost; a
            // generic string resource is used when the message is null.
            Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
