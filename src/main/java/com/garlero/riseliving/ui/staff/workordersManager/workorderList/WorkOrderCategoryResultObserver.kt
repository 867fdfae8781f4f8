/*
 * Drives the fragment from category-load results: progress is shown while loading, an error is
 * displayed on failure, and on success categoryList is refilled and handed back to the fragment
 * for display.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse

class WorkOrderCategoryResultObserver(
    private val fragment: SearchCriteriaWorkOrdersFragment
) : Function1<Result<*>, Unit>  {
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

                // Clearing first means a success without a category list leaves categoryList empty
                // rather than keeping stale entries.
                fragment.categoryList.clear()
                (result.data as WorkOrderCategoryResponse).workOrderCategoryData?.workOrderCategoryList?.apply {
                    fragment.categoryList.addAll(this)
                }

                // Called after every success, even an empty one, so the shown categories always
                // match categoryList.
                fragment.setWorkOrderCategoryList()
            }
        }
    }
}
