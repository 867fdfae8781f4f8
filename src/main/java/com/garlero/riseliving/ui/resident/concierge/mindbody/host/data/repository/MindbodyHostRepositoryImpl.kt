/*
 * Fetches the Mindbody configuration and registers the resident as a Mindbody user through the
 * resident API. The configuration fetch is a single suspend call: before it returns Success, it
 * stores the response's data object in the local database under id 1. A response with no data
 * object, or any thrown exception, gives Failure instead. Registration runs as a flow that emits
 * Loading and then either Success or Failure. It writes any returned user id to the data manager,
 * which getMindBodyUserId reads back.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.data.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyConfigurationResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.model.MindbodyRegisterUserResponse
import com.garlero.riseliving.ui.resident.concierge.mindbody.host.domain.repository.IMindbodyHostRepository
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class MindbodyHostRepositoryImpl(
    val context: Context,
    val serverResidentAPI: ServerResidentAPI,
    val dbHelper: DBHelper,
    val manager: DataManager
) : IMindbodyHostRepository {
    override suspend fun fetchMindbodyConfigurationData(): Result<MindbodyConfigurationResponse> {
        return try {
            val response: MindbodyConfigurationResponse =
                processNetworkCall(context, serverResidentAPI.fetchMindbodyConfiguration())
            response.data?.let { mindbodyConfigurationData ->
                mindbodyConfigurationData.id = 1
                dbHelper.saveObjectToDB(mindbodyConfigurationData)
                Result.Success(response)
            } ?: Result.Failure(Exception(context.resources.getString(R.string.common_something_went_wrong)))

        } catch (exception: Exception) {
            exception.printStackTrace()
            Result.Failure(exception)
        }
    }

    override fun getMindBodyUserId(): String {
        return manager.mindbodyUserId
    }

    override suspend fun registerUser(): Flow<Result<MindbodyRegisterUserResponse>> = flow {
        try {
            emit(Result.Loading)
            val response: MindbodyRegisterUserResponse =
                processNetworkCall(context, serverResidentAPI.registerMindbodyUser())
            response.data?.let {
                // A null user id leaves the stored id unchanged, and Success is still emitted.
                it.userId?.let { userId ->
                    manager.mindbodyUserId = userId
                }
            }
            emit(Result.Success(response))
        } catch (exception: Exception) {
            // The exception's own message is kept when it has one, and only a null message falls
            // back to the generic string.
            val message =
                exception.message ?: context.resources.getString(R.string.common_something_went_wrong)
            emit(Result.Failure(java.lang.Exception(message)))
        }
    }
}
