/*
 * Removes labor or material entries from a work order by running each server request on the IO
 * dispatcher and turning the outcome into a Result. Both methods take the same path. Each calls
 * ServerAPI, passes the response through processNetworkCall, casts the payload to the expected
 * response type, and converts any thrown exception into a Failure.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkorderManagerRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager
) : IWorkorderManagerRepository {

    override suspend fun deleteLabor(
        workOrderId: String?,
        workOrderLaborId: String?
    ): Result<DeleteLaborResponse> {
        // withContext moves the call off the caller's thread and suspends until it finishes.
        return withContext(Dispatchers.IO) {
            try {
                val apiResponse =
                    serverAPI.deleteLaborFromWorkOrder(workOrderId, workOrderLaborId)
                // If processNetworkCall returns any other type, this cast throws, and the catch
                // below turns that into a Failure.
                val responseData = processNetworkCall(context, apiResponse) as DeleteLaborResponse
                Result.Success(responseData)
            } catch (exception: Exception) {
                // An exception from the request, the processing or the cast becomes a Failure, and
                // the localized generic error string is used when the exception's message is null.
                Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun deleteMaterial(
        workOrderId: String?,
        workOrderMaterialId: String?
    ): Result<DeleteMaterialResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val apiResponse =
                    serverAPI.deleteMaterialFromWorkOrder(workOrderId, workOrderMaterialId)
                val responseData = processNetworkCall(context, apiResponse) as DeleteMaterialResponse
                Result.Success(responseData)
            } catch (exception: Exception) {
                Result.Failure(Exception(exception.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
