/*
 * Runs estimate-report calls through the injected repository inside viewModelScope and exposes
 * each outcome as LiveData. Each call first publishes Loading, then the repository's Result; if an
 * exception is thrown, the error is handed to postError instead. addEditWorkOrderEstimationReport
 * builds a request from labor and material lists and goes through addEditEstimateReport, so both
 * share addEditEstimateReportEvent. Attachment edits report on their own, separate event.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.viewmodel

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.Labor
import com.garlero.riseliving.models.common.workorders.Material
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.staff.workorder.estimation.AddEstimateReportRequest
import com.garlero.riseliving.models.staff.workorder.estimation.EditEstimateReportAttachment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.estimation.repository.IEstimateReportRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import io.realm.RealmList

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class EstimateReportViewModel @Inject constructor(
    private val repo : IEstimateReportRepository
) : ViewModel() {

    /**
     * Add and edit both report here, so an observer can only tell them apart by the isEdit value
     * it passed.
     */
    private val mutableAddEditEstimateReportEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val addEditEstimateReportEvent : LiveData<Result<WorkOrderDetailsResponse>> get() = mutableAddEditEstimateReportEvent
    fun addEditEstimateReport(workOrderId: String?, addEstimateReportRequest: AddEstimateReportRequest, isEdit: Boolean?) {
        viewModelScope.launch {
            try {
                // Loading is set synchronously before the suspend call, so observers see it before
                // the repository result replaces it.
                mutableAddEditEstimateReportEvent.value = Result.Loading
                mutableAddEditEstimateReportEvent.value = repo.addEditEstimateReport(workOrderId, addEstimateReportRequest, isEdit)
            } catch (t: Exception) {
                t.printStackTrace()
                mutableAddEditEstimateReportEvent.postError(t)
            }
        }
    }

    /**
     * Sends the labor and material rows as the work order's estimate report (added unless isEdit
     * is given as true); the answer arrives in addEditEstimateReportEvent.
     */
    fun addEditWorkOrderEstimationReport(workOrderId: String, laborList: ArrayList<Labor>, materialList: ArrayList<Material>, isEdit: Boolean = false) {
        // A new request is built on every call, and only its labor and material lists are filled
        // in.
        val request = AddEstimateReportRequest()
        request.addEstimateReportData.laborList = laborList
        request.addEstimateReportData.materialList = materialList
        addEditEstimateReport(workOrderId, request, isEdit)
    }

    private val mutableEditEstimateAttachmentEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val editEstimateAttachmentEvent : LiveData<Result<WorkOrderDetailsResponse>> get() = mutableEditEstimateAttachmentEvent
    /**
     * selectedAttachment may be left out; it is passed to the repository unchanged, null included.
     */
    fun editEstimateAttachment(workOrderId: String?, selectedAttachment: RealmList<Image>? = null, editEstimateReportAttachment : EditEstimateReportAttachment) {
        viewModelScope.launch {
            try {
                mutableEditEstimateAttachmentEvent.value = Result.Loading
                mutableEditEstimateAttachmentEvent.value = repo.editEstimateAttachment(workOrderId, selectedAttachment, editEstimateReportAttachment)
            } catch (t: Exception) {
                t.printStackTrace()
                mutableEditEstimateAttachmentEvent.postError(t)
            }
        }
    }
}
