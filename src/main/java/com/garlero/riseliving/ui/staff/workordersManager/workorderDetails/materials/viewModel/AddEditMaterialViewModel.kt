package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.viewModel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditMaterialRequest
import com.garlero.riseliving.models.common.workorders.AddEditMaterialResponse
import com.garlero.riseliving.models.common.workorders.MaterialCategoryList
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.repository.IAddEditMaterialRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddEditMaterialViewModel @Inject constructor(
    context: Application,
    private val repo: IAddEditMaterialRepository,
): AndroidViewModel(context) {


    // Live data Items
    private val mutableMaterialCategoryList = MutableLiveData<Result<MaterialCategoryList>>()
    private val mutableAddEditMaterial = MutableLiveData<Result<AddEditMaterialResponse?>>()
    private val mutableMaterialUnitExceptionPrice = MutableLiveData<Result<UnitExceptionPriceResponse?>>()

    /**
     * The ids and isEdit are passed to the repository unchecked, nulls included.
     */
    fun addEditMaterial(addEditMaterialRequest: AddEditMaterialRequest, workOrderId: String?, materialId: String?, isEdit: Boolean?) {
        // viewModelScope runs on the main dispatcher, which is what allows assigning value
        // directly, and it cancels this request when the ViewModel is cleared.
        viewModelScope.launch {
            try {
                // Loading is posted before every call, so each request replaces the previous
                // result, including a finished one.
                mutableAddEditMaterial.value = Result.Loading
                val response = repo.addEditMaterial(addEditMaterialRequest, workOrderId, materialId, isEdit)
                mutableAddEditMaterial.value = response
            } catch (e: Exception) {
                // Repository failures end in the same LiveData the screen observes instead of
                // escaping the coroutine.
                e.setErrorValue(mutableAddEditMaterial)
            }
        }
    }

    /**
     * Only a read-only LiveData is exposed, so observers cannot post results.
     */
    val addEditMaterialEvent: LiveData<Result<AddEditMaterialResponse?>> get() {
        return mutableAddEditMaterial
    }

    val getMaterialUnitExceptionPriceEvent: LiveData<Result<UnitExceptionPriceResponse?>>
        get() = mutableMaterialUnitExceptionPrice

    /**
     * Starts a load and returns nothing; the result arrives through getMaterialCategoryListEvent.
     */
    fun getMaterialCategoryList() {
        viewModelScope.launch {
            try {
                mutableMaterialCategoryList.value = Result.Loading
                val response = repo.getMaterialCategoryList()
                mutableMaterialCategoryList.value = response
            } catch (e: Exception) {
                e.setErrorValue(mutableMaterialCategoryList)
            }
        }
    }

    val materialCategoryListEvent: LiveData<Result<MaterialCategoryList>> get() {
        return mutableMaterialCategoryList
    }

    fun getMaterialUnitExceptionPrice(unitId: String?, materialCategoryId: String?, materialId: String?) {
        viewModelScope.launch {
            try {
                mutableMaterialUnitExceptionPrice.value = Result.Loading
                val response = repo.getMaterialUnitExceptionPrice(unitId, materialCategoryId, materialId)
                mutableMaterialUnitExceptionPrice.value = response
            } catch (e: Exception) {
                e.setErrorValue(mutableMaterialUnitExceptionPrice)
            }
        }
    }
}
