package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData

suspend fun WorkOrderDetailRepositoryImpl.startWorkOrderResponse(workOrderItemData : WorkOrderItemData?, isReopenCall : Boolean): WorkOrderDetailsResponse
{
 // The status is 3 for a reopen and 1 otherwise; the saved response is returned unchanged.
 val updateCloseWoDetailResponse: WorkOrderDetailsResponse = writeWOOperationToDB(
  workOrderItemData = workOrderItemData,
  updateCloseRequest = null,
  operationType =  if (isReopenCall) 3 else 1)
 saveDataToDB(updateCloseWoDetailResponse.data)
 return updateCloseWoDetailResponse
}
