/*
 * Handles a work order request result the same way as the loading observer, except that progress
 * is shown without text. On success, a non-null message hides progress, alerts when non-empty and
 * applies the data. A null message triggers a fresh detail fetch. Failure hides progress and
 * toasts the message.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

class WorkOrderStaffDetailFragmentMessageObserver(private val fragment: WorkOrderStaffDetailFragment
) : Observer<Result<Any>> {
    override fun onChanged(result: Result<Any>?) {
        when (result) {
            is Result.Success<Any> -> {
                val msg = (result.data as WorkOrderDetailsResponse).msg
                // An empty message still applies the returned data; only the alert is skipped.
                msg?.let {
                    fragment.hideProgress()
                    if (it.isNotEmpty()) {
                        fragment.context?.resources?.getString(R.string.common_alert)?.let { alertTitle ->
                            fragment.showAlertDialog(it, alertTitle)
                        }
                    }
                    fragment.setDetailsData((result.data as WorkOrderDetailsResponse?)?.data)
                } ?: run {
                    // Progress stays visible here until the refetch result arrives through
                    // whatever observes it.
                    fragment.workOrderDetailViewModel.getWorkOrderDetails(fragment.serviceId)
                }
            }
            is Result.Loading -> {
                // Unlike the loading observer, no label text is passed.
                fragment.showProgress()
            }
            is Result.Failure -> {
                fragment.hideProgress()
                result.exception.message?.let(fragment::toast)
            }
            else -> {}
        }
    }
}
