package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

/**
 * Only the response's data field is persisted.
 */
suspend fun WorkOrderDetailRepositoryImpl.saveWorkOrderDetails(
    response: WorkOrderDetailsResponse
) {
    saveDataToDB(response.data)
}
