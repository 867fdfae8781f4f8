package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view

import androidx.lifecycle.Observer
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList

/**
 * Fills the material screen's category picker once the categories arrive; progress shows while
 * they load and a failure shows its message.
 */
class MaterialCategoryListObserver(private val fragment: AddEditMaterialFragment) :
    Observer<Result<MaterialCategoryList>> {

    override fun onChanged(value: Result<MaterialCategoryList>) {
        fragment.hideProgress()
        when (value) {
            is Result.Loading -> fragment.showProgress()
            is Result.Success -> fragment.setMaterialCategories(value.data.materialCategoryData?.materialCategoryList)
            is Result.Failure -> fragment.displayError(value.exception.message)
        }
    }
}
