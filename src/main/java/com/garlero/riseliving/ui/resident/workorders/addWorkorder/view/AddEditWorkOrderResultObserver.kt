/*
 * Applies the result of saving a work order to the form fragment. Loading shows progress and a
 * failure shows its message. On success, the returned item is handed to the shared view model and
 * the screen is left. It then posts empty-bundle fragment results: "openWODetail" for residents
 * and "workOrderUpdated" when editing.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.os.Bundle
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.AddEditWorkOrderResponse

internal class AddEditWorkOrderResultObserver(private val fragment: AddEditNormalWorkOrderFragment) :
    Observer<Result<AddEditWorkOrderResponse>?> {

    override fun onChanged(it: Result<AddEditWorkOrderResponse>?) {
        // Progress is hidden first on every update, so only a Loading state leaves it showing.
        fragment.hideProgress()
        if (it is Result.Loading) {
            fragment.showProgress()
        } else if (it is Result.Failure) {
            fragment.displayError(it.exception.message)
        } else if (it is Result.Success) {
            // The success message reuses the same display as failures.
            fragment.displayError(it.data.message)
            fragment.run {
                // Both the stored item and the observable value are set, so readers of either see
                // the new item.
                this.sharedWorkOrderViewModel.workOrderItemData = it.data.workOrderItemData
                this.sharedWorkOrderViewModel.mutableWorkOrderItem.postValue(it.data.workOrderItemData)
            }
            fragment.activity?.onBackPressed()

            if (fragment.dataManager.isResident()) {
                fragment.setFragmentResult(
                    "openWODetail",
                    Bundle().apply {
                    }
                )
            }
            if(fragment.addEditWOViewModel.isEdit) {
                fragment.setFragmentResult(
                    "workOrderUpdated",
                    Bundle().apply {
                    }
                )
            }
        }
    }
}
