package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

suspend fun WorkOrderDetailRepositoryImpl.paymentReportUpdateResponse(
    workOrderItemData: WorkOrderItemData?,
    workOrderUpdateRequest: WorkOrderEmergencyUpdateCloseRequest
): WorkOrderDetailsResponse {
    // The operation is recorded locally with status 2 and saved; the same response object is
    // returned, so callers see exactly what was stored.
    val updateCloseWoDetailResponse: WorkOrderDetailsResponse = writeWOOperationToDB(
        workOrderItemData = workOrderItemData,
        updateCloseRequest = workOrderUpdateRequest,
        operationType = 2
    )
    saveDataToDB(updateCloseWoDetailResponse.data)
    return updateCloseWoDetailResponse
}
