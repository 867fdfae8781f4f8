/*
 * Applies the equipment category load result to the form. Loading shows progress and a failure
 * shows its message. Success hides progress, then fills the equipment categories or, if the list
 * is empty or missing, marks equipment unavailable.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.EquipmentCategoryResponse

internal class EquipmentCategoryListObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<Result<EquipmentCategoryResponse>?> {
    override fun onChanged(it: Result<EquipmentCategoryResponse>?) {

        if (it is Result.Loading) {
            // Progress is shown only when a dialog exists and is not already showing; with no
            // dialog, nothing is shown.
            if (fragment.loadingProgressDialog != null && fragment.loadingProgressDialog?.isShowing == false){
                fragment.showProgress()
            }
        } else if (it is Result.Failure) {
            fragment.hideProgress()
            fragment.displayError(it.exception.message)
        } else if (it is Result.Success) {
            fragment.hideProgress()
            if (it.data.equipmentCategoryData?.equipmentCategoryList.isNullOrEmpty()
                    .not()
            ) {
                fragment.setEquipmentCategoryList(it.data.equipmentCategoryData?.equipmentCategoryList)
            } else {
                fragment.binding?.isEquipmentAvailable = false
            }
        }
    }
}
