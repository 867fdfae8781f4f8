/*
 * Shows the initial detail load on the fragment. Success hides progress, applies the response data
 * and then shows any alert carried by the intent. Loading shows progress. Failure hides progress
 * and shows the exception message through displayMessage instead of a toast.
 */
package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse

class WorkOrderStaffDetailFragmentProgressObserver(private val fragment: WorkOrderStaffDetailFragment
) : Observer<Result<Any>?> {
    override fun onChanged(it: Result<Any>?) {
        when (it) {
            is Result.Success<Any> -> {
                fragment.hideProgress()
                val response = it.data as WorkOrderDetailsResponse?
                fragment.setDetailsData(response?.data)
                // Show alert if intent extra available.
                fragment.showAlertForNewIntent()
            }
            is Result.Loading -> {
                fragment.showProgress()
            }
            is Result.Failure -> {
                fragment.hideProgress()
                // A failure with no message only hides progress.
                it.exception.message?.let(fragment::displayMessage)
            }
            else -> {}
        }
    }
}
