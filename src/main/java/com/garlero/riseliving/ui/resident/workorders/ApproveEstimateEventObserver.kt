/*
 * Reacts to each approve-estimate result by driving the detail fragment's progress indicator,
 * messages and displayed data. Loading shows a processing message, Failure hides progress and
 * toasts the error text when there is one, and Success either renders the returned details or,
 * when the response carries no msg, asks the view model to reload the work order by serviceId.
 * Values of any other type are ignored.
 */
package com.garlero.riseliving.ui.resident.workorders

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

internal class ApproveEstimateEventObserver(
    private val fragment: WorkOrderResidentDetailFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (result) {
            is Result.Failure -> {
                fragment.hideProgress()
                result.exception.message?.let { fragment.toast(it) }
            }
            Result.Loading -> fragment.showProgress(fragment.getString(R.string.workorder_processing_estimate))
            is Result.Success<*> -> {
                val response = result.data as WorkOrderDetailsResponse
                response.msg?.let { msg ->
                    fragment.hideProgress()
                    // An empty msg still refreshes the screen but skips the alert.
                    if (msg.isNotEmpty()) {
                        fragment.showDialogAlert(msg)
                    }
                    fragment.setDetailsData(response)
                } ?: run {
                    fragment.workOrderDetailViewModel.getWorkOrderDetails(fragment.serviceId)
                }
            }
            else -> Unit
        }
    }
}
