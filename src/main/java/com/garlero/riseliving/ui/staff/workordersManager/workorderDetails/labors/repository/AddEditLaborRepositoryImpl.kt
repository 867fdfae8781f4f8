/*
 * Sends and fetches work order labor data through ServerAPI and wraps every answer in a Result.
 * Each method moves to Dispatchers.IO, hands the API call and the context to processNetworkCall,
 * and casts what comes back to the expected response type. Any exception, including a failed cast,
 * becomes a Result.Failure rather than being thrown. The methods keep no state of their own, so
 * they can be called in any order.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditLaborRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    dataManager: DataManager
) : IAddEditLaborRepository {
    /**
     * workOrderLaborId is only passed on the edit path, so it can be null when adding; the request
     * body is the same for both paths.
     */
    override suspend fun addEditLabor(
        addEditLaborRequest: AddLaborRequest,
        workOrderId: String?,
        workOrderLaborId: String?,
        isEdit: Boolean?,
    ): Result<AddEditLaborResponse> {
        // Runs the network work on the IO dispatcher, so callers can suspend here from the main
        // thread.
        return withContext(Dispatchers.IO) {
            try {
                // The add call is only used when isEdit is explicitly false; otherwise the edit call is made
                val request = serverAPI.addLabor(
                    workOrderID = workOrderId,
                    addLaborRequest = addEditLaborRequest
                ).takeIf { isEdit == false } ?: serverAPI.editLabor(
                    workOrderID = workOrderId,
                    workOrderLaborId = workOrderLaborId,
                    addLaborRequest = addEditLaborRequest
                )

                // processNetworkCall gets the context along with the call and returns an untyped
                // value that still has to be cast.
                val response = processNetworkCall(
                    context, request
                )

                // If the value is not an AddEditLaborResponse, the ClassCastException is caught
                // below and returned as a Failure.
                Result.Success(response as AddEditLaborResponse)
            }  catch (e: Exception) {
                // Keeps the original message when there is one, and uses the generic string
                // resource only when e.message is null.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun getLaborList(): Result<LaborListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getLaborsList()
                )
                // The same cast-then-catch pattern as addEditLabor, with no arguments sent to the
                // server.
                Result.Success(response as LaborListResponse)
            }  catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Both ids are forwarded unchanged, nulls included, and no check is made here.
     */
    override suspend fun getLaborUnitExceptionPrice(
        unitId: String?,
        laborId: String?,
    ):  Result<UnitExceptionPriceResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = processNetworkCall(
                    context, serverAPI.getLaborUnitExceptionPrice(
                        unitId = unitId,
                        laborId = laborId
                ))
                Result.Success(response as UnitExceptionPriceResponse)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }
}
