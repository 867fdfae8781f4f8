/*
 * Sends change-password and reset-password requests to the server and wraps the outcome in Result.
 * Each method stamps the stored user id onto the request, runs the call through processNetworkCall
 * and turns any exception into Result.Failure, so callers get a value back instead of an
 * exception.
 */
package com.garlero.riseliving.ui.common.changePassword

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.ChangePasswordRequest
import com.garlero.riseliving.models.staff.ChangePasswordResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject

class ChangePasswordRepositoryImpl @Inject constructor(
    val serverAPI: ServerAPI,
    val manager: DataManager,
    val context: Context
) : IChangePasswordRepository {

    override suspend fun savePasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse> {
        return try {
            // Overwrites any user id the caller set with the one held by DataManager.
            saveRequest.userId = manager.userId
            val call = serverAPI.changePassword(saveRequest)
            // A response of another type throws ClassCastException, which the catch below reports
            // as a Failure.
            val response = processNetworkCall(context, call) as ChangePasswordResponse
            Result.Success(response)
        } catch (error: Exception) {
            // Falls back to the generic error text when the exception carries no message.
            Result.Failure(Exception(error.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }

    override suspend fun resetPasswordToServer(saveRequest: ChangePasswordRequest): Result<ChangePasswordResponse> {
        return try {
            saveRequest.userId = manager.userId
            val call = serverAPI.resetPassword(saveRequest)
            val response = processNetworkCall(context, call) as ChangePasswordResponse
            Result.Success(response)
        } catch (error: Exception) {
            Result.Failure(Exception(error.message ?: context.getString(R.string.common_something_went_wrong)))
        }
    }
}
