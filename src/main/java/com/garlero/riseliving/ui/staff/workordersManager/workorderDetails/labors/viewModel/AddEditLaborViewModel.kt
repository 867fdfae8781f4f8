/*
 * Drives the add/edit labor screen by loading the labor list, fetching a unit exception price for
 * a unit and labor, and submitting an add or edit through the injected repository. Each request
 * runs in viewModelScope, sets Loading on its own MutableLiveData and then stores the repository
 * result there. Any exception goes to handleError with that same holder. Screens observe the
 * read-only LiveData getters, while the caller sets the hour and minute strings that feed
 * timeInHours and validate.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.viewModel

import com.garlero.riseliving.handleError
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AddEditLaborResponse
import com.garlero.riseliving.models.common.workorders.AddLaborRequest
import com.garlero.riseliving.models.common.workorders.LaborListResponse
import com.garlero.riseliving.models.common.workorders.UnitExceptionPriceResponse
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.repository.IAddEditLaborRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddEditLaborViewModel @Inject constructor(context: Application, private val repo: IAddEditLaborRepository) : AndroidViewModel(context) {

    /**
     * Hour and minute are kept as text, and empty means not chosen; timeInHours calls toFloat on
     * non-empty values, so non-numeric text throws NumberFormatException.
     */
    var laborSelectedHour: String = ""
    var laborSelectedMinute: String = ""
    private val mutableLaborList = MutableLiveData<Result<LaborListResponse>>()
    private val mutableAddEditLabor = MutableLiveData<Result<AddEditLaborResponse>>()
    private val mutableLaborUnitExceptionPrice = MutableLiveData<Result<UnitExceptionPriceResponse>>()


    fun addEditWorkOrder(addEditLaborRequest: AddLaborRequest, workOrderId: String?, workOrderLaborId: String?, isEdit: Boolean?) {
        viewModelScope.launch {

            try {
                // Loading is set before the suspending call so observers can show progress, and a
                // thrown exception replaces it through handleError.
                mutableAddEditLabor.value = Result.Loading

                // The ids and isEdit are passed unchanged, so the repository chooses between add
                // and edit.
                val response = repo.addEditLabor(addEditLaborRequest, workOrderId, workOrderLaborId, isEdit)
                mutableAddEditLabor.value = response
            }
            catch (e: Exception) {
                handleError(e, mutableAddEditLabor)
            }
        }
    }

    val addEditLaborEvent: LiveData<Result<AddEditLaborResponse>> get() {
        return mutableAddEditLabor
    }

    val getLaborUnitExceptionPriceEvent: LiveData<Result<UnitExceptionPriceResponse>> get() {
        return mutableLaborUnitExceptionPrice
    }

    fun getLaborList() {
        viewModelScope.launch {
            try {
                mutableLaborList.value = Result.Loading

                val response = repo.getLaborList()
                mutableLaborList.value = response
            }
            catch (e: Exception) {
                handleError(e, mutableLaborList)
            }
        }
    }

    val laborListEvent: LiveData<Result<LaborListResponse>> get() {
        return mutableLaborList
    }

    fun getLaborUnitExceptionPrice(unitId: String?, laborId: String?) {
        viewModelScope.launch {
            try {
                mutableLaborUnitExceptionPrice.value = Result.Loading

                val response = repo.getLaborUnitExceptionPrice(unitId, laborId)
                mutableLaborUnitExceptionPrice.value = response
            }
            catch (e: Exception) {
                handleError(e, mutableLaborUnitExceptionPrice)
            }
        }
    }

    /**
     * Empty parts count as 0; for example, hour "2" and minute "30" give 2 + 30/60 = 2.5 hours.
     */
    val timeInHours: Float get() {
        var timeInHours = 0F
        if (laborSelectedHour.isNotEmpty())
            timeInHours += laborSelectedHour.toFloat()

        var laborSelectedMinuteFloat = 0F
        if (laborSelectedMinute.isNotEmpty())
            laborSelectedMinuteFloat = laborSelectedMinute.toFloat()

        timeInHours += (laborSelectedMinuteFloat/60)
        return timeInHours
    }

    // Returns true when the entered time or the labor rate is missing
    fun validate(laborRateId: String): Boolean {
        // The zero-time case compares text, so it matches only when both values are exactly "0".
        return laborSelectedHour.isEmpty() || laborSelectedMinute.isEmpty() || (laborSelectedHour == "0" && laborSelectedMinute == "0") || laborRateId.isEmpty()
    }
}
