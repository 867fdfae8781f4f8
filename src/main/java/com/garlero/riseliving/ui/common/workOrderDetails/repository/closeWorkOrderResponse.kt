/*
 * Records a close operation on a work order through writeWOOperationToDB, stores the data of the
 * returned response with saveDataToDB, and returns that same response.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

suspend fun WorkOrderDetailRepositoryImpl.closeWorkOrderResponse(
    workOrderItemData: WorkOrderItemData,
    updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest
): WorkOrderDetailsResponse {
    // 2 is the operation type used when closing a work order
    val response = writeWOOperationToDB(workOrderItemData, updateCloseRequest, 2)
    // Nothing here catches errors, so a failure in either call reaches the caller.
    saveDataToDB(response.data)
    return response
}
