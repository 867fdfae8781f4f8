/*
 * Declines a sub-tenant work order by sending the reason to serverResidentAPI and returns the
 * reply as a Result, turning any exception, including a failed cast, into a Failure.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.ui.util.processNetworkCall

suspend fun WorkOrderDetailRepositoryImpl.declineSubTenantWorkOrderResult(
    woDeclineReason: String,
    workOrderId: String
): Result<WorkOrderDetailsResponse> {
    return try {
        val params = HashMap<String, String>()
        // The reason is the only form parameter and is sent under the key "wo_decline_reason",
        // even when it is an empty string.
        params["wo_decline_reason"] = woDeclineReason
        processNetworkCall(context, serverResidentAPI.declineSubTenantWorkOrder(workOrderId, params)).let {
            val result = it as WorkOrderDetailsResponse
            Result.Success(result)
        }
    } catch (e: Exception) {
        Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
    }
}
