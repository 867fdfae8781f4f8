/*
 * Closes work orders or submits payment report updates through the work order detail repository,
 * and reports each outcome on one shared LiveData. Both request methods fill in zero amounts when
 * no amount due is set, then launch in viewModelScope, posting Loading before the repository call
 * and then its Result, or Error if it throws. Because closing and payment updates share the
 * stream, observers cannot tell which call a value came from.
 */
package com.garlero.riseliving.ui.resident.paymentReport

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PaymentReportViewModel @Inject constructor(private val repo: IWorkOrderDetailRepository) : ViewModel(){


    private val mutableWorkOrderDetails: MutableLiveData<Result<WorkOrderDetailsResponse>> =
        MutableLiveData()

    val workOrderDetailsEvent: LiveData<Result<WorkOrderDetailsResponse>>
        get() = mutableWorkOrderDetails

    fun closeWorkOrder(workOrderItemData: WorkOrderItemData?, updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest? = null) {
        // When amountDue is null both amounts become "0", so an entered amountPaid is replaced;
        // e.g. amountDue null with amountPaid "25" is sent as "0" and "0". A null request passes
        // the check, but the safe calls change nothing.
        if (updateCloseRequest?.amountDue == null) {
            updateCloseRequest?.amountDue = "0"
            updateCloseRequest?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                // setValue is allowed here because viewModelScope runs on the main thread.
                mutableWorkOrderDetails.setValue(Result.Loading)
                val result = repo.closeWorkOrder(workOrderItemData, updateCloseRequest)
                mutableWorkOrderDetails.setValue(result)
            } catch (e: Exception) {
                mutableWorkOrderDetails.setValue(Result.Error(e))
            }
        }
    }

    /**
     * Closes the work order with the amounts and closing note entered on the payment report. An
     * empty amount due is sent as none, so closeWorkOrder's zero amounts apply.
     */
    fun updateWorkOrderDetails(workOrderItem: WorkOrderItemData?, amountDue: String, amountPaid: String, closureNote: CharSequence?) {
        val updateCloseRequest = WorkOrderEmergencyUpdateCloseRequest()
        updateCloseRequest.amountDue = amountDue.ifEmpty { null }
        updateCloseRequest.amountPaid = amountPaid
        // A null note stays null; otherwise surrounding whitespace is removed, so "  done " is
        // sent as "done".
        updateCloseRequest.closureNote = closureNote?.toString()?.trim()
        closeWorkOrder(workOrderItem, updateCloseRequest)
    }

    fun paymentReportUpdate(workOrderItemData: WorkOrderItemData?, updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest? = null) {
        if (updateCloseRequest?.amountDue == null) {
            updateCloseRequest?.amountDue = "0"
            updateCloseRequest?.amountPaid = "0"
        }
        viewModelScope.launch {
            try {
                mutableWorkOrderDetails.setValue(Result.Loading)
                val result = repo.paymentReportUpdate(workOrderItemData, updateCloseRequest)
                mutableWorkOrderDetails.setValue(result)
            } catch (e: Exception) {
                mutableWorkOrderDetails.setValue(Result.Error(e))
            }
        }
    }

}
