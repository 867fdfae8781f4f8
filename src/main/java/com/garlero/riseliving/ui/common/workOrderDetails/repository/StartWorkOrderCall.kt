package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun WorkOrderDetailRepositoryImpl.startWorkOrderCall(workOrderItemData : WorkOrderItemData?, isReopenCall : Boolean): Result<WorkOrderDetailsResponse> {
 return try {
  // Online, only the server call runs and nothing is saved locally here; offline, the start is
  // written to the local database instead.
  val response: WorkOrderDetailsResponse = if (BaseUtil.checkConnection(context)) {
   val networkCallResponse = context.processNetworkCall(
    call = serverAPI.startWorkOrder(
     workorderID = workOrderItemData?.id
    )
   )
   networkCallResponse as WorkOrderDetailsResponse
  } else {
   // Call when there is no internet
   withContext(Dispatchers.Main) { startWorkOrderResponse(workOrderItemData, isReopenCall) }
  }

  Result.Success(response)
 } catch (ex: Exception) {
  Result.Failure(
   Exception(
    ex.message ?: context.resources.getString(R.string.common_something_went_wrong)
   )
  )
 }
}
