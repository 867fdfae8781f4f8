/*
 * Shows the state of a work order request that reports progress with the "saving data" text. On
 * success, a non-null message hides progress. A non-empty message raises an alert, and the
 * response data is applied. A null message instead starts a new detail fetch for the fragment's
 * serviceId. Failure hides progress and toasts the exception message, if there is one.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

class WorkOrderStaffDetailFragmentLoadingObserver(private val fragment: WorkOrderStaffDetailFragment
) : Observer<Result<Any>?> {
    override fun onChanged(result: Result<Any>?) {
        when (result) {
            is Result.Success<Any> -> {
                val msg = (result.data as WorkOrderDetailsResponse).msg
                // A null message and an empty message differ here: empty still applies the data,
                // just with no alert.
                msg?.let {
                    fragment.hideProgress()
                    if (it.isNotEmpty()) {
                        fragment.context?.resources?.getString(R.string.common_alert)?.let { alertTitle ->
                            fragment.showAlertDialog(it, alertTitle)
                        }
                    }
                    fragment.setDetailsData((result.data as WorkOrderDetailsResponse?)?.data)
                } ?: run {
                    // Progress is not hidden in this branch, so the spinner stays up while the new
                    // fetch runs.
                    fragment.workOrderDetailViewModel.getWorkOrderDetails(fragment.serviceId)
                }
            }
            is Result.Loading -> {
                val loadingText = fragment.context?.resources?.getString(R.string.workorder_saving_data)
                fragment.showProgress(loadingText)
            }
            is Result.Failure -> {
                fragment.hideProgress()
                // A failure with no message hides progress silently.
                result.exception.message?.let(fragment::toast)
            }
            else -> {}
        }
    }
}
