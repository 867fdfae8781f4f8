/*
 * Declares, as a contract with no implementation here, the data operations for a work order's
 * details. Every suspending method must be called from a coroutine and returns a nullable Result,
 * so callers must handle both a null return and the Result itself. All but two suspending methods
 * wrap a WorkOrderDetailsResponse, so actions such as approve, start, close or hold hand back work
 * order details. getTaskList and addRating wrap their own response types.
 * getValidateSettingPropertyData and getFeatureBySlugFromDB are plain, non-suspending calls.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.workorders.ApprovalActionRequest
import com.garlero.riseliving.models.common.workorders.WorkOrderEmergencyUpdateCloseRequest
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderDetailsResponse
import com.garlero.riseliving.models.common.workorders.workOrderDetail.WorkOrderItemData
import com.garlero.riseliving.models.resident.common.AddRaitingRequest
import com.garlero.riseliving.models.resident.common.AddRaitingResponse
import com.garlero.riseliving.models.resident.workorder.ApproveEstimateRequest
import com.garlero.riseliving.models.resident.workorder.WorkOrderDeleteAttachmentRequest
import com.garlero.riseliving.models.staff.lists.TaskListResponse
import com.garlero.riseliving.models.staff.workorder.OnHoldResumeWorkOrderRequest
import io.realm.RealmList

/**
 * Work order IDs are nullable Strings throughout, so each implementation decides what a null ID
 * does. Attachments travel as Realm RealmList<Image> values, which ties callers of
 * addWorkOrderAttachment and approveWorkOrderEstimate to Realm types. Only
 * approveWorkOrderEstimate accepts a null attachment list.
 */
interface IWorkOrderDetailRepository {
    /**
     * Both the ID and the result may be null, and a null return is separate from a Result, so
     * callers check for null before reading the response.
     */
    suspend fun getWorkOrderDetails(workOrderId: String?): Result<WorkOrderDetailsResponse>?

    suspend fun approveWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse>?

    suspend fun declineWorkOrder(workorderID: String?, woDeclineReason: String): Result<WorkOrderDetailsResponse>?

    suspend fun approveSubTenantWorkOrder(workOrderId: String?): Result<WorkOrderDetailsResponse>?

    suspend fun declineSubTenantWorkOrder(workOrderId: String?, woDeclineReason: String): Result<WorkOrderDetailsResponse>?

    suspend fun completeWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse>?

    suspend fun startWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        isReopenCall: Boolean
    ): Result<WorkOrderDetailsResponse>?

    suspend fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse>?

    suspend fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse>?

    fun getValidateSettingPropertyData(): PropertyData?

    suspend fun holdResumeWorkOrder(
        workOrderID: String?, onHoldResumeWorkOrderRequest: OnHoldResumeWorkOrderRequest
    ): Result<WorkOrderDetailsResponse>?

    suspend fun getTaskList(url: String): Result<TaskListResponse>?

    suspend fun approveDeclineResidentApproverWorkOrder(approvalActionRequest: ApprovalActionRequest): Result<WorkOrderDetailsResponse>?

    suspend fun addWorkOrderAttachment(
        workOrderId: String?, selectedPhotoItem: RealmList<Image>
    ): Result<WorkOrderDetailsResponse>?

    suspend fun deleteWorkOrderAttachment(
        workOrderId: String?, workOrderDeleteAttachmentRequest: WorkOrderDeleteAttachmentRequest?
    ): Result<WorkOrderDetailsResponse>?

    suspend fun approveWorkOrderEstimate(
        workOrderId: String?,
        selectedAttachment: RealmList<Image>?,
        approveEstimateRequest: ApproveEstimateRequest
    ): Result<WorkOrderDetailsResponse>?

    suspend fun addRating(addRatingRequest: AddRaitingRequest): Result<AddRaitingResponse>?

    fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData?
}
