/*
 * Sends a profile update to the server after filling the request's identity and contact fields
 * from DataManager, then turns the reply into a Result. Exceptions thrown inside are returned as
 * Failure rather than passed on. Each Failure carries the server or exception message, or a
 * fallback string resource when that message is null.
 */
package com.garlero.riseliving.ui.common.settings

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.resident.common.UpdateUserProfileRequest
import com.garlero.riseliving.models.resident.common.UpdateUserProfileResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class SettingsRepositoryImpl @Inject constructor(val context: Context,
                                             val serverAPI: ServerAPI,
                                             val dataManager : DataManager,
                                             val dbHelper: DBHelper) : ISettingsRepository{
    override suspend fun uploadSettingsToServer(updateUserProfileRequest: UpdateUserProfileRequest): Result<UpdateUserProfileResponse> {
        try {
            // Replaces whatever the caller put in these six fields with the stored session values,
            // so the caller's values for them never reach the server.
            updateUserProfileRequest.let {
                it.userId = dataManager.userId
                it.propertyId = dataManager.propertyId
                it.firstname = dataManager.firstName
                it.lastname = dataManager.lastName
                it.phoneNo = dataManager.userPhone
                it.email = dataManager.userEmail

            }
            // If the reply is of another type, the cast throws ClassCastException, and the catch
            // below turns that into a Failure.
            val response = processNetworkCall(context, serverAPI.updateUserProfile(updateUserProfileRequest)) as UpdateUserProfileResponse
            // Only a body code of exactly 200 counts as success; for example, 201 or 400 goes to
            // the Failure branch.
            if (response.code == 200) {
                return Result.Success(response)
            } else {
                val errorMessage = response.message?: context.resources.getString(R.string.common_something_went_wrong)
                return Result.Failure(Exception(errorMessage))
            }
        } catch (e: java.lang.Exception) {
            // An exception with no message falls back to the generic string; only the text is
            // kept, not the original exception.
            val errorMessage = e.message ?: context.resources.getString(R.string.common_something_went_wrong)
            return Result.Failure(Exception(errorMessage))
        }
    }
}
