/*
 * Updates the issue field from an issue list load. It uses the inline issue progress bar rather
 * than the fragment's progress dialog.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderIssueResponse
import com.garlero.riseliving.visible

internal class IssueListObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<Result<WorkOrderIssueResponse?>?> {
    override fun onChanged(it: Result<WorkOrderIssueResponse?>?) {

        // Loading is matched by equality here, not by a type check.
        if (it == Result.Loading) {
            fragment.binding?.pbIssue?.visible()
        } else if (it is Result.Failure) {
            // A failure with no message displays nothing but still hides the bar.
            it.exception.message?.let { message -> fragment.displayError(message) }
            fragment.binding?.pbIssue?.gone()
        } else if (it is Result.Success) {
            fragment.binding?.pbIssue?.gone()
            if (it.data?.workOrderIssueData?.workOrderIssueList.isNullOrEmpty().not()) {
                fragment.setIssueList(it.data?.workOrderIssueData?.workOrderIssueList)
            } else {

                // With no issues, the selected problem id falls back to the request's problemId,
                // keeping its current value when that is null. The dropdown adapter and the name
                // list are then emptied so no stale issues remain.
                fragment.addEditWOViewModel.selectedIssueProblemId =
                    fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.problemId?: fragment.addEditWOViewModel.selectedIssueProblemId
                (fragment.binding?.edIssue?.adapter as? ArrayAdapter<*>)?.clear()
                fragment.addEditWOViewModel.issueNameList.clear()
            }

        }
    }
}
