/*
 * Renders the result of loading work order details in the fragment. Loading shows progress,
 * Failure hides it and toasts the error text when present, and Success hides progress and always
 * passes the response to setDetailsData, showing an alert first only when msg is non-empty. Values
 * of any other type are ignored.
 */
package com.garlero.riseliving.ui.resident.workorders

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

internal class WorkOrderDetailResultObserver(
    private val fragment: WorkOrderResidentDetailFragment
) : (Any?) -> Unit {

    override fun invoke(result: Any?) {
        when (result) {
            Result.Loading -> fragment.showProgress()
            is Result.Failure -> {
                fragment.hideProgress()
                result.exception.message?.let { fragment.toast(it) }
            }
            is Result.Success<*> -> {
                // The cast throws ClassCastException if Success carries any other type.
                val response = result.data as WorkOrderDetailsResponse
                response.msg?.let { msg ->
                    fragment.hideProgress()
                    if (msg.isNotEmpty()) {
                        fragment.showDialogAlert(msg)
                    }
                    fragment.setDetailsData(response)
                } ?: run {
                    // A response without msg is rendered without a dialog.
                    fragment.hideProgress()
                    fragment.setDetailsData(response)
                }
            }
            else -> Unit
        }
    }
}
