/*
 * Drives the chained loading of the work order form once categories arrive. A non-empty category
 * list fills the form and starts the staff load, then equipment and location loads depending on
 * view model flags. Progress stays up when a further load is started, and is hidden only on
 * branches that start none.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategoryResponse

internal class CategoryListObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<Result<WorkOrderCategoryResponse>?> {
    override fun onChanged(it: Result<WorkOrderCategoryResponse>?) {

        if (it is Result.Loading) {
            fragment.showProgress()
        } else if (it is Result.Failure) {
            fragment.hideProgress()
            fragment.displayError(it.exception.message)
        } else if (it is Result.Success) {
            if (it.data.workOrderCategoryData?.workOrderCategoryList.isNullOrEmpty()
                    .not()
            ) {
                fragment.setCategoryList(it.data.workOrderCategoryData?.workOrderCategoryList)
                fragment.getStaffList()
                if (fragment.addEditWOViewModel.showEquipment()) {
                    fragment.getEquipmentCategoryList()
                    // Comparing with false skips the location load when the flag is null as well
                    // as when it is true.
                    if(fragment.addEditWOViewModel.isEntrataEnabled == false) {
                        fragment.getLocationList()
                    }
                } else {
                    fragment.binding?.isEquipmentAvailable = false
                    // Without equipment, locations load only for residents with the flag
                    // explicitly false; otherwise loading ends here.
                    if (fragment.addEditWOViewModel.isEntrataEnabled == false
                        && fragment.addEditWOViewModel.isResident
                    ) {
                        fragment.getLocationList()
                    } else {
                        fragment.hideProgress()
                    }
                }
            } else {
                // An empty or missing category list also marks equipment as unavailable.
                fragment.hideProgress()
                fragment.binding?.isEquipmentAvailable = false
            }
            // Custom questions are set on every Success, whether or not categories were found.
            fragment.setCustomQuestions()
        }
    }
}
