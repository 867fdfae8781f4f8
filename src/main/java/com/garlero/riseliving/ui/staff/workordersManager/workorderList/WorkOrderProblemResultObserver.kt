/*
 * Reacts to problem-load results by toggling progress, showing the failure message, or replacing
 * problemList on success and asking the fragment to present it.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.workorder.WorkOrderProblemResponse

class WorkOrderProblemResultObserver(
    private val fragment: SearchCriteriaWorkOrdersFragment
) : Function1<Result<*>, Unit> {
    override fun invoke(result: Result<*>) {
        when (result) {
            is Result.Loading -> {
                fragment.showProgress()
            }

            is Result.Failure -> {
                fragment.hideProgress()
                fragment.displayError(result.exception.message)
            }

            is Result.Success -> {
                fragment.hideProgress()

                // A success whose problem list is null still empties problemList; the data cast
                // fails unless the payload is a WorkOrderProblemResponse.
                fragment.problemList.clear()
                (result.data as WorkOrderProblemResponse).workOrderProblemList?.apply {
                    fragment.problemList.addAll(this)
                }

                fragment.setWorkOrderProblemList()
            }
        }
    }
}
