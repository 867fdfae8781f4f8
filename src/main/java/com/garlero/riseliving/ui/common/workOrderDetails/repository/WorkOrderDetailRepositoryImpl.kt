/*
 * Fetches and changes work orders through two server API clients, wrapping the server's answer or
 * any exception in a Result. Each network method moves to Dispatchers.IO, passes the call to
 * processNetworkCall and turns any exception into Result.Failure carrying its message or a generic
 * string. Start, reopen, close and payment-report calls check connectivity first. Offline they
 * switch to Main and go through writeWOOperationToDB, which queues a WorkOrderOfflineOperation in
 * Realm and builds a local response with updateWorkOrderDetailResponse. Fetched details are cached
 * through saveDataToDB, and every dbHelper write in this class runs on Main.
 */
package com.garlero.riseliving.ui.common.workOrderDetails.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.ServiceCategoryData
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.ClosedBy
import com.garlero.riseliving.models.common.tasks.ReOpenedBy
import com.garlero.riseliving.models.common.tasks.StartedBy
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
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.ui.staff.workordersManager.workorderOffline.WorkOrderOfflineOperation
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import io.realm.RealmList
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The dependencies are injected through the constructor. context serves connectivity checks,
 * resource strings and processNetworkCall. serverAPI carries the details, task, hold/resume,
 * approve, complete, decline, start, reopen, close and payment calls. serverResidentAPI carries
 * the resident approval, rating, attachment-delete and sub-tenant calls. dataManager supplies the
 * current user's first and last name for offline changes.
 */
class WorkOrderDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val serverResidentAPI: ServerResidentAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : IWorkOrderDetailRepository {

    /**
     * Fetched details are saved on Main before Success is returned, so the cache write finishes
     * before the caller sees the result. If that save throws, the whole call returns Failure even
     * though the network call succeeded.
     */
    override suspend fun getWorkOrderDetails(workOrderId: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverAPI.getWorkOrderDetails(workOrderId)
                // Whatever processNetworkCall returns is wrapped in Success as it is. Only a
                // thrown exception leads to Failure, here and in the other network methods.
                val response = processNetworkCall(context, responseCall)
                withContext(Dispatchers.Main) { saveDataToDB(response?.data) }
                Result.Success(response)
            } catch (e: Exception) {
                // The string resource is used only when the exception's message is null. In either
                // case the original exception type is dropped, because only its message is kept in
                // a plain Exception.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * The url is passed straight to getTasks. Unlike getWorkOrderDetails, nothing from this
     * response is written to the database.
     */
    override suspend fun getTaskList(url: String): Result<TaskListResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverAPI.getTasks(url)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun holdResumeWorkOrder(
        workorderID: String?, onHoldResumeWorkOrderRequest: OnHoldResumeWorkOrderRequest
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverAPI.holdResumeWorkOrder(workorderID, onHoldResumeWorkOrderRequest)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun approveWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverAPI.approveWorkOrder(workorderID)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun completeWorkOrder(workorderID: String?): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverAPI.completeWorkOrder(workorderID)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun declineWorkOrder(
        workorderID: String?, woDeclineReason: String
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // The decline reason is sent as a one-entry map under the key wo_decline_reason.
                // declineSubTenantWorkOrder builds the same map for the resident API.
                val responseCall = serverAPI.declineWorkOrder(workorderID, hashMapOf("wo_decline_reason" to woDeclineReason))
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun approveDeclineResidentApproverWorkOrder(
        approvalActionRequest: ApprovalActionRequest
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverResidentAPI.approveDeclineResidentApproverWorkOrder(approvalActionRequest)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * There is no try/catch here, so error handling rests with approveWorkOrderEstimateResult. A
     * null workOrderId becomes an empty string before it is passed on.
     */
    override suspend fun approveWorkOrderEstimate(
        workOrderId: String?,
        selectedAttachment: RealmList<Image>?,
        approveEstimateRequest: ApproveEstimateRequest
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            approveWorkOrderEstimateResult(selectedAttachment, approveEstimateRequest, workOrderId.orEmpty())
        }
    }

    override suspend fun addRating(addRatingRequest: AddRaitingRequest): Result<AddRaitingResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverResidentAPI.addRatingToService(addRatingRequest)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun addWorkOrderAttachment(
        workOrderId: String?,
        selectedPhotoItem: RealmList<Image>
    ): Result<WorkOrderDetailsResponse> {
        // As with the estimate approval, a null id is turned into an empty string, and any failure
        // handling lives in addWorkOrderAttachmentResult.
        return withContext(Dispatchers.IO) {
            addWorkOrderAttachmentResult(selectedPhotoItem, workOrderId.orEmpty())
        }
    }

    override suspend fun deleteWorkOrderAttachment(
        workOrderId: String?,
        workOrderDeleteAttachmentRequest: WorkOrderDeleteAttachmentRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverResidentAPI.deleteWorkOrderAttachment(
                    workOrderId, workOrderDeleteAttachmentRequest
                )
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun approveSubTenantWorkOrder(
        workOrderId: String?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverResidentAPI.approveSubTenantWorkOrder(workOrderId = workOrderId)
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun declineSubTenantWorkOrder(
        workOrderId: String?, woDeclineReason: String
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val responseCall = serverResidentAPI.declineSubTenantWorkOrder(workOrderId, hashMapOf("wo_decline_reason" to woDeclineReason))
                val response = processNetworkCall(context, responseCall)
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Connectivity is checked once, at call time. If the online call then throws, the result is
     * Failure and nothing is queued for later.
     */
    override suspend fun startWorkOrder(
        workOrderItemData: WorkOrderItemData?,
        isReopenCall: Boolean
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                // When online, isReopenCall chooses between the reopen and start endpoints. When
                // offline, nothing is sent; the operation is queued with type 3 for a reopen or 1
                // for a start, the same codes updateWorkOrderDetailResponse reads.
                val response = if (BaseUtil.checkConnection(context)) {
                    val responseCall = if (isReopenCall) {
                        serverAPI.reOpenWorkOrder(workOrderItemData?.id)
                    } else {
                        serverAPI.startWorkOrder(workOrderItemData?.id)
                    }
                    processNetworkCall(context, responseCall)
                } else {
                    // The Realm work runs on Main, the same thread saveDataToDB uses. An exception
                    // rethrown from writeWOOperationToDB comes back through withContext into this
                    // catch and becomes Result.Failure.
                    withContext(Dispatchers.Main) {
                        writeWOOperationToDB(workOrderItemData, null, if (isReopenCall) 3 else 1)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun closeWorkOrder(
        workOrderItemData: WorkOrderItemData?, updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = if (BaseUtil.checkConnection(context)) {
                    val responseCall = serverAPI.closeWorkOrder(
                        workOrderID = workOrderItemData?.id, updateCloseRequest = updateCloseRequest ?: WorkOrderEmergencyUpdateCloseRequest().apply {
                            amountDue = "0"
                            amountPaid = "0"
                            closureNote = ""
                            closureType = "add"
                        }
                    )
                    processNetworkCall(context, responseCall)
                } else {
                    // Offline, the caller's original request is passed on, even when it is null.
                    // In that case the queued operation gets the "0" defaults, while
                    // updateWorkOrderDetailResponse leaves the local item's amounts null.
                    withContext(Dispatchers.Main) {
                        writeWOOperationToDB(workOrderItemData, updateCloseRequest, 2)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    override suspend fun paymentReportUpdate(
        workOrderItemData: WorkOrderItemData?, updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?
    ): Result<WorkOrderDetailsResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val response = if (BaseUtil.checkConnection(context)) {
                    val responseCall = serverAPI.paymentReportUpdate(
                        workOrderID = workOrderItemData?.id, updateCloseRequest = updateCloseRequest ?: WorkOrderEmergencyUpdateCloseRequest().apply {
                            amountDue = "0"
                            amountPaid = "0"
                            closureNote = ""
                            closureType = "add"
                        }
                    )
                    processNetworkCall(context, responseCall)
                } else {
                    // Offline, a payment report update is queued with operation type 2, the same
                    // code closeWorkOrder uses. So locally it is recorded as a close, and the
                    // item's status becomes 3.
                    withContext(Dispatchers.Main) {
                        writeWOOperationToDB(workOrderItemData, updateCloseRequest, 2)
                    }
                }
                Result.Success(response)
            } catch (e: Exception) {
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }
    }

    /**
     * Both lookups read straight from dbHelper without switching threads, so they run on whichever
     * thread calls them.
     */
    override fun getValidateSettingPropertyData(): PropertyData? {
        return dbHelper.getValidateSettingPropertyData()
    }

    override fun getFeatureBySlugFromDB(slug: String): ServiceCategoryData? {
        return dbHelper.getFeatureBySlugFromDB(slug)
    }

    // Item type 1 for the "nwo" service category, 2 for every other one
    fun saveDataToDB(workOrderItemData: WorkOrderItemData?) {
        // A null service category or slug also falls through to 2. A null item skips the itemType
        // assignment through the safe call but is still handed to saveObjectToDB.
        val workOrderType = 1.takeIf { workOrderItemData?.serviceCategory?.slug == "nwo" } ?: 2
        workOrderItemData?.itemType = "workorder_type$workOrderType"
        dbHelper.saveObjectToDB(workOrderItemData)
    }

    // Operation type: 1 start, 2 close, 3 reopen
    fun updateWorkOrderDetailResponse(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?,
        operationType: Int
    ): WorkOrderDetailsResponse {
        // The response is built locally from the item, not from the server. The item is changed in
        // place, so the caller's WorkOrderItemData object carries the same updates.
        val workOrderDetailsResponse = WorkOrderDetailsResponse()
        // Each branch records the current user from dataManager and the current time in server
        // format, then sets a status. Start and reopen set it to 2; close sets it to 3. Any other
        // code leaves the item untouched and gives an empty message. With a null item, only the
        // message is produced.
        val message = when (operationType) {
            1 -> {
                if (workOrderItemData != null) {
                    val startedBy = StartedBy()
                    startedBy.setFirstname(dataManager.getFirstName())
                    startedBy.setLastname(dataManager.getLastName())
                    workOrderItemData.startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.startedBy = startedBy
                    workOrderItemData.workOrderStatus = 2
                }
                context.resources.getString(R.string.common_accepted)
            }
            2 -> {
                if (workOrderItemData != null) {
                    val closedBy = ClosedBy()
                    closedBy.setFirstname(dataManager.getFirstName())
                    closedBy.setLastname(dataManager.getLastName())
                    workOrderItemData.serviceCloseDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.closedBy = closedBy
                    // As in writeWOOperationToDB, a non-numeric amount here throws out of this
                    // method to the caller.
                    workOrderItemData.amountDue = updateCloseRequest?.amountDue?.toFloat()
                    workOrderItemData.amountPaid = updateCloseRequest?.amountPaid?.toFloat()
                    // A null updateCloseRequest leaves amountDue, amountPaid and closureNote null
                    // here. This differs from the "0" defaults that writeWOOperationToDB stores in
                    // the queued operation.
                    workOrderItemData.closureNote = updateCloseRequest?.closureNote
                    workOrderItemData.workOrderStatus = 3
                }
                context.resources.getString(R.string.common_closed)
            }
            3 -> {
                if (workOrderItemData != null) {
                    val reOpenedBy = ReOpenedBy()
                    reOpenedBy.firstname = dataManager.getFirstName()
                    reOpenedBy.lastname = dataManager.getLastName()
                    workOrderItemData.reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.reOpenedBy = reOpenedBy
                    workOrderItemData.workOrderStatus = 2
                }
                context.resources.getString(R.string.workorder_re_opened_title)
            }
            else -> ""
        }
        // msg and data are the only response fields set; everything else keeps the defaults of a
        // new WorkOrderDetailsResponse.
        workOrderDetailsResponse.msg = message
        workOrderDetailsResponse.data = workOrderItemData
        return workOrderDetailsResponse
    }

    // Stores the operation for later sync and updates the local work order while offline
    fun writeWOOperationToDB(
        workOrderItemData: WorkOrderItemData?,
        updateCloseRequest: WorkOrderEmergencyUpdateCloseRequest?,
        operationType: Int
    ): WorkOrderDetailsResponse {
        // This default feeds only the queued operation. updateWorkOrderDetailResponse below still
        // receives the original, possibly null, updateCloseRequest.
        val closeRequest = updateCloseRequest ?: WorkOrderEmergencyUpdateCloseRequest().apply {
            amountDue = "0"
            amountPaid = "0"
            closureNote = ""
            closureType = "add"
        }
        var workOrderDetailsResponse = WorkOrderDetailsResponse()
        workOrderDetailsResponse.data = workOrderItemData
        try {
            val operation = WorkOrderOfflineOperation()
            // The amounts are parsed before any transaction opens, so a non-numeric value throws
            // with nothing written. The default "0" parses to 0.0f.
            operation.amountDue = closeRequest.amountDue?.toFloat()
            operation.amountPaid = closeRequest.amountPaid?.toFloat()
            operation.notes = closeRequest.closureNote
            operation.closureType = closeRequest.closureType ?: "add"
            operation.operationType = operationType
            operation.timeMs = System.currentTimeMillis()
            // A null item gives an empty serviceId, but the operation is still stored.
            operation.serviceId = workOrderItemData?.id ?: ""
            // The operation is committed in its own transaction first. It therefore stays queued
            // even if the later item update fails and that second transaction is cancelled.
            dbHelper.mRealm.beginTransaction()
            dbHelper.mRealm.copyToRealm(operation)
            dbHelper.mRealm.commitTransaction()
            if (workOrderItemData != null) {
                // The status 2 and start or reopen details set here are then set again by
                // updateWorkOrderDetailResponse with a fresh timestamp. For a close (type 2), that
                // call raises the status to 3.
                workOrderItemData.workOrderStatus = 2
                if (operationType == 1) {
                    val startedBy = StartedBy()
                    startedBy.setFirstname(dataManager.getFirstName())
                    startedBy.setLastname(dataManager.getLastName())
                    workOrderItemData.startedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.startedBy = startedBy
                } else if (operationType == 3) {
                    val reOpenedBy = ReOpenedBy()
                    reOpenedBy.firstname = dataManager.getFirstName()
                    reOpenedBy.lastname = dataManager.getLastName()
                    workOrderItemData.reOpenedDate = TimeUtil.msToServerFormat(System.currentTimeMillis())
                    workOrderItemData.reOpenedBy = reOpenedBy
                }
            }
            // Here updateCloseRequest is the caller's original argument, not closeRequest. So a
            // null request yields null amounts on the item, while the stored operation holds 0.
            workOrderDetailsResponse = updateWorkOrderDetailResponse(workOrderItemData, updateCloseRequest, operationType)
            // The local copy is written only when a work order with this id is already in Realm.
            // An item that was never cached is not inserted by the offline path.
            if (dbHelper.mRealm.where(WorkOrderItemData::class.java)
                    .equalTo("id", workOrderItemData?.id).findFirst() != null
            ) {
                val responseData = workOrderDetailsResponse.data
                // The isValid check skips the write for an object that is no longer valid, rather
                // than passing it to copyToRealmOrUpdate.
                if (responseData != null && responseData.isValid) {
                    dbHelper.mRealm.beginTransaction()
                    dbHelper.mRealm.copyToRealmOrUpdate(workOrderDetailsResponse.data)
                    dbHelper.mRealm.commitTransaction()
                }
            }
        } catch (e: Exception) {
            // Failures are logged, any open transaction is cancelled, and the exception is passed
            // on to the caller.
            Timber.d("Exception " + e.message)
            if (dbHelper.mRealm.isInTransaction) dbHelper.mRealm.cancelTransaction()
            throw e
        }
        return workOrderDetailsResponse
    }
}
