package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse

/**
 * A saved material publishes the updated work order, flags the work order list for refresh and
 * leaves the screen; a failure shows its message.
 */
class AddEditMaterialObserver(private val fragment: AddEditMaterialFragment) :
    Observer<Result<AddEditMaterialResponse?>> {

    override fun onChanged(value: Result<AddEditMaterialResponse?>) {
        fragment.hideProgress()
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success -> value.data?.workOrderItemData?.let { item ->
                fragment.displayError(value.data.msg)
                fragment.sharedWorkOrderViewModel.workOrderLaborUpdated.value = item
                fragment.sharedWorkOrderViewModel.workOrderListUpdate.value = true
                fragment.sharedWorkOrderViewModel.isUpdated = true
                fragment.activity?.onBackPressed()
            }
            is Result.Failure -> fragment.displayError(value.exception.message)
        }
    }
}
