/*
 * Serves the work-order detail screens. Each call launches a coroutine on viewModelScope, asks the
 * repository and publishes the Result on its own event. Approver decisions go out on a SharedFlow;
 * everything else goes out on LiveData. A null repository answer publishes nothing, so an event
 * that was set to Loading stays at Loading.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import com.garlero.riseliving.ui.common.workOrderDetails.repository.IWorkOrderDetailRepository
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.RequestHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/**
 * Work order detail for residents and staff. Every status change answers on
 * workOrderDetailsUpdatedEvent, after which the screens load the detail again.
 */
@HiltViewModel
class WorkOrderDetailViewModel @Inject constructor(
    private val repo: IWorkOrderDetailRepository
) : ViewModel() {

    val workOrderDetailsEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val workOrderDetailsUpdatedEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val workOrderUpdateAttachmentEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    /**
     * A SharedFlow with no replay: a result emitted while nothing collects is dropped, whereas the
     * LiveData events keep their last value.
     */
    val workOrderApprovalEvent = MutableSharedFlow<Result<WorkOrderDetailsResponse>>()
    val approveEstimateEvent = MutableLiveData<Result<WorkOrderDetailsResponse>>()
    val taskListEvent = MutableLiveData<Result<TaskListResponse>>()
    /**
     * Carries Unit on success, so observers learn only that the rating was accepted.
     */
    val addRatingEvent = MutableLiveData<Result<Unit>>()

    /**
     * Same value as getValidateSettingPropertyData(). The JvmName keeps this getter from clashing
     * with that function on the JVM.
     */
    val validateSettingPropertyData: PropertyData?
        @JvmName("validateSettingPropertyData") get() = repo.getValidateSettingPropertyData()

    fun getValidateSettingPropertyData(): PropertyData? = repo.getValidateSettingPropertyData()

    fun getWorkOrderDetails(workOrderId: String?) {
        viewModelScope.launch {
            workOrderDetailsEvent.value = Result.Loading
            // A null answer leaves the event at Loading.
            repo.getWorkOrderDetails(workOrderId)?.let { workOrderDetailsEvent.value = it }
        }
    }

    fun approveWorkOrder(workOrderId: String?) = update { repo.approveWorkOrder(workOrderId) }

    fun declineWorkOrder(workOrderId: String?, reason: String?) =
        update { repo.declineWorkOrder(workOrderId, reason ?: "") }

    fun approveSubTenantWorkOrder(workOrderId: String?) = update { repo.approveSubTenantWorkOrder(workOrderId) }

    fun declineSubTenantWorkOrder(workOrderId: String?, reason: String?) =
        update { repo.declineSubTenantWorkOrder(workOrderId, reason ?: "") }

    fun completeWorkOrder(workOrderId: String?) = update { repo.completeWorkOrder(workOrderId) }

    fun startWorkOrder(workOrderItemData: WorkOrderItemData?, isReopenCall: Boolean) =
        update { repo.startWorkOrder(workOrderItemData, isReopenCall) }

    /**
     * isResumeOption true takes the work order off hold, false puts it on hold.
     */
    fun holdResumeWorkOrder(workOrderId: String?, isResumeOption: Boolean) = update {
        repo.holdResumeWorkOrder(
            workOrderId,
            OnHoldResumeWorkOrderRequest().apply { isWorkOrderOnHold = !isResumeOption }
        )
    }

    fun approveDelcineResidentApproverWorkOrder(approvalActionRequest: ApprovalActionRequest) {
        viewModelScope.launch {
            // emit suspends inside the launched coroutine until current collectors take the value.
            // A null answer emits nothing.
            repo.approveDeclineResidentApproverWorkOrder(approvalActionRequest)?.let {
                workOrderApprovalEvent.emit(it)
            }
        }
    }

    fun addWorkOrderAttachment(workOrderId: String?, selectedPhotoItem: RealmList<Image>) {
        viewModelScope.launch {
            repo.addWorkOrderAttachment(workOrderId, selectedPhotoItem)?.let {
                // Adding and deleting attachments report on the same event, so its observer cannot
                // tell which action produced a result.
                workOrderUpdateAttachmentEvent.value = it
            }
        }
    }

    /**
     * The id is sent as both an image and a document id; the server removes the one it holds.
     */
    fun deleteWorkOrderAttachment(workOrderId: String?, attachmentId: String?) {
        val request = WorkOrderDeleteAttachmentRequest()
        // A null attachmentId sends a request with empty id lists.
        attachmentId?.let {
            request.deleteAttachmentData.deleteImageIds.add(it)
            request.deleteAttachmentData.deleteDocumentIds.add(it)
        }
        viewModelScope.launch {
            repo.deleteWorkOrderAttachment(workOrderId, request)?.let {
                workOrderUpdateAttachmentEvent.value = it
            }
        }
    }

    fun approveEstimate(
        workOrderId: String?,
        selectedAttachment: RealmList<Image>?,
        approveEstimateRequest: ApproveEstimateRequest
    ) {
        viewModelScope.launch {
            // Attachment, approval and rating calls post no Loading; only this, the detail, the
            // task and the status calls do.
            approveEstimateEvent.value = Result.Loading
            repo.approveWorkOrderEstimate(workOrderId, selectedAttachment, approveEstimateRequest)?.let {
                approveEstimateEvent.value = it
            }
        }
    }

    fun addRating(workOrderId: String?, rating: Int) {
        val request = AddRaitingRequest().apply {
            serviceId = workOrderId
            this.rating = rating
        }
        viewModelScope.launch {
            // Success is reduced to Success(Unit). Any other Result that is not a Failure, such as
            // Loading, is ignored.
            when (val result = repo.addRating(request)) {
                is Result.Success -> addRatingEvent.value = Result.Success(Unit)
                is Result.Failure -> addRatingEvent.value = result
                else -> {}
            }
        }
    }

    /**
     * Tasks of one work order, a page at a time, of every priority and of the task statuses 1 up to
     * [lastStatus] (the task lists send 1, 2 and 3).
     */
    fun getTaskList(workOrderId: String?, propertyId: String?, page: Int, lastStatus: Int) {
        val requestHelper = RequestHelper(RequestHelper.API_TASKS)
        requestHelper.setParam(RequestHelper.QUERY_PAGE, page)
        requestHelper.setParam(RequestHelper.QUERY_SERVICE_ID, workOrderId)
        requestHelper.setParam(RequestHelper.QUERY_PROPERTY_ID, propertyId)
        // setParam is called with QUERY_STATUS_ARRAY once per status. For example, lastStatus 3
        // passes 1, 2 and 3, and lastStatus 0 passes none.
        for (status in 1..lastStatus) requestHelper.setParam(RequestHelper.QUERY_STATUS_ARRAY, status)
        viewModelScope.launch {
            taskListEvent.value = Result.Loading
            repo.getTaskList(requestHelper.url)?.let { taskListEvent.value = it }
        }
    }

    /**
     * Shared by the status actions. Loading is set before call runs inside the launched coroutine,
     * and a null answer leaves Loading in place.
     */
    private fun update(call: suspend () -> Result<WorkOrderDetailsResponse>?) {
        viewModelScope.launch {
            workOrderDetailsUpdatedEvent.value = Result.Loading
            call()?.let { workOrderDetailsUpdatedEvent.value = it }
        }
    }
}
