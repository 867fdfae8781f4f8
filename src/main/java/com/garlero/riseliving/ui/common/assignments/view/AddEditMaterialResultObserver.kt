/*
 * Handles the outcome of an add-or-edit-material request for an AddEditMaterialFragment, casting
 * both the emitted value and the held fragment on every call. Progress is hidden first and shown
 * again only for Loading. A Success that carries work-order item data fills in missing details on
 * each returned material, hands the item to the shared work-order view model, raises the refresh
 * flags, optionally refetches details and leaves the screen. A Failure shows the exception
 * message, and the fragment passed in must be an AddEditMaterialFragment or every cast throws.
 */
package com.garlero.riseliving.ui.common.assignments.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.AddedBy
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.AddEditMaterialFragment

class AddEditMaterialResultObserver constructor(
    private var fragment: BaseFragment,
) :
    Observer<Any> {

    override fun onChanged(materialResult: Any) {
        // Any emitted value that is not a Result makes this cast throw a ClassCastException.
        val result = (materialResult as Result<*>)
        (fragment as AddEditMaterialFragment).hideProgress()
        when (result) {
            is Result.Loading -> {
                (fragment as AddEditMaterialFragment).showProgress()
            }
            is Result.Success -> {
                val response = result.data as AddEditMaterialResponse
                // When the response has no work-order item data, nothing below runs: no model
                // update and no navigation back.
                response.workOrderItemData?.let { workOrderItemData ->
                    val workOrderItem =
                        (fragment as AddEditMaterialFragment).sharedWorkOrderViewModel.workOrderItemData

                    (fragment as AddEditMaterialFragment).displayError(response.msg)
                    workOrderItemData.materials?.forEach { thisMaterial ->
                        if (thisMaterial.addedByUser == null) {
                            // A material with no addedByUser is credited to the signed-in user's
                            // names from dataManager, keeping its own addedBy id.
                            thisMaterial.addedByUser = AddedBy().apply {
                                firstName = (fragment as AddEditMaterialFragment).dataManager.firstName
                                lastName = (fragment as AddEditMaterialFragment).dataManager.lastName
                                id = thisMaterial.addedBy
                            }
                        }
                        // singleOrNull gives null for zero matches and also for two or more, so
                        // duplicate ids in materialList leave the material unset.
                        thisMaterial.material = (fragment as AddEditMaterialFragment).materialList.singleOrNull {
                            it.id == thisMaterial.materialId
                        }
                        if (thisMaterial.material == null) {
                            // Fallback: reuse the material already held for the entry with the
                            // same id in the shared view model's item.
                            workOrderItem?.materials?.singleOrNull {
                                it.id == thisMaterial.id
                            }?.let {
                                thisMaterial.material = it.material
                            }
                        }
                    }

                    (fragment as AddEditMaterialFragment).sharedWorkOrderViewModel.workOrderLaborUpdated.value = workOrderItemData

                    (fragment as AddEditMaterialFragment).sharedWorkOrderViewModel.workOrderListUpdate.value = true
                    (fragment as AddEditMaterialFragment).sharedWorkOrderViewModel.isUpdated = true

                    // Only when the REDIRECT_WO argument is true are the full work-order details
                    // fetched again before going back.
                    if ((fragment as AddEditMaterialFragment).arguments?.getBoolean("REDIRECT_WO") == true) {
                        (fragment as AddEditMaterialFragment).sharedWorkOrderViewModel.fetchWorkOrderDetails()
                    }
                    (fragment as AddEditMaterialFragment).activity?.onBackPressed()
                }
            }
            is Result.Failure -> {
                (fragment as AddEditMaterialFragment).displayError(result.exception.message)
            }
        }
    }
}
