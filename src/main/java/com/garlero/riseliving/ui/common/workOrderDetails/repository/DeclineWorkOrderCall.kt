package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall

/**
 * Any exception, including a failed cast of the response, is returned as a Failure, never thrown;
 * a null message falls back to the generic string resource.
 */
suspend fun WorkOrderDetailRepositoryImpl.declineWorkOrderCall(
    woDeclineReason: String,
    workorderID: String
): Result<WorkOrderDetailsResponse> {
    return try {
        // The request body holds one field, the decline reason, under "wo_decline_reason".
        val request = hashMapOf<String, String>(
            "wo_decline_reason" to woDeclineReason
        )

        val response = context.processNetworkCall(
            call = serverAPI.declineWorkOrder(
                workOrderID = workorderID, param = request
            )
        ) as WorkOrderDetailsResponse

        Result.Success(response)
    } catch (ex: Exception) {
        Result.Failure(
            Exception(
                ex.message ?: context.resources.getString(R.string.common_something_went_wrong)
            )
        )
    }
}
