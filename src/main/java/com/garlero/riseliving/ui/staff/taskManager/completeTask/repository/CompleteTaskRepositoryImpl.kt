/*
 * Completes a staff task, either by uploading it straight away or, when there is no connection, by
 * saving it to the local Realm store. When online, completeTask turns each image that has a local
 * file path into an "images" multipart part and adds the request itself as JSON in a "data" part.
 * It then sends everything through processNetworkCall. When offline, writeCompleteTaskToDB stores
 * a queued operation and updates the cached task, and the caller still receives a Failure carrying
 * the offline message. Every error is returned as Result.Failure rather than thrown.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.repository

import android.content.Context
import android.webkit.MimeTypeMap
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.Closure
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.user.UsersData
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import io.realm.Realm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import javax.inject.Inject

class CompleteTaskRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    private val dbHelper: DBHelper,
    private val dataManager: DataManager
) : ICompleteTaskRepository {

    /**
     * Both getters read straight from dbHelper, with no network call.
     */
    override fun getUserData(): UsersData? = dbHelper.userData

    override fun getValidateSettingPropertyData(): PropertyData? = dbHelper.validateSettingPropertyData

    override suspend fun completeTask(
        completeTaskRequest: CompleteTaskRequest,
        isEdit: Boolean
    ): Result<TasksResponse> = withContext(Dispatchers.IO) {
        try {
            // The connection check alone decides between uploading now and queueing locally; a
            // request that fails mid-upload is not queued.
            if (BaseUtil.checkConnection(context)) {
                val requestImages = arrayListOf<MultipartBody.Part>()
                val notLocalImages = mutableListOf<Image>()
                if (completeTaskRequest.images != null) {
                    for (image in completeTaskRequest.images!!) {
                        val mimeType = MimeTypeMap.getSingleton()
                        // An image with no file path is taken as already on the server, so it
                        // stays in the JSON instead of being uploaded.
                        if (image.filePath.isNullOrEmpty()) {
                            notLocalImages.add(image)
                        } else {
                            val file = image.filePath?.let { File(it) }
                            // For "/x/photo.png" this gives "png", which maps to "image/png". A
                            // path with no dot yields the whole path, which MimeTypeMap returns
                            // null for, so the type falls back to "image/jpeg".
                            val extension = image.filePath?.substring(image.filePath!!.lastIndexOf(".") + 1)
                            val type = extension?.let { mimeType.getMimeTypeFromExtension(it) } ?: "image/jpeg"
                            val requestFile: RequestBody = file!!.asRequestBody(type.toMediaTypeOrNull())
                            val body = MultipartBody.Part.createFormData("images", file.name, requestFile)
                            requestImages.add(body)
                        }
                    }
                }
                // Local images are now carried as multipart parts, so the JSON "data" part must
                // list only the images without file paths; otherwise local ones would be described
                // twice.
                completeTaskRequest.images?.clear()
                completeTaskRequest.images?.addAll(notLocalImages)
                // Missing names are filled from dataManager, but only when its value is non-null;
                // a name the caller already set is never replaced.
                if (completeTaskRequest.firstname.isNullOrEmpty()) {
                    dataManager.firstName?.let {
                        completeTaskRequest.firstname = it
                    }
                }
                if (completeTaskRequest.lastname.isNullOrEmpty()) {
                    dataManager.lastName?.let {
                        completeTaskRequest.lastname = it
                    }
                }
                val stringRequest = BaseUtil.toJson(completeTaskRequest)
                requestImages.add(MultipartBody.Part.createFormData("data", stringRequest))
                // When isEdit is false, the completeTask call is used; when it is true,
                // editCompleteTask is used. Both receive the same parts and tasksId.
                val response: TasksResponse = processNetworkCall(context, serverAPI.completeTask(completeTaskRequest.tasksId, requestImages).takeIf { !isEdit } ?: serverAPI.editCompleteTask(completeTaskRequest.tasksId, requestImages))
                Result.Success(response)
            } else {
                // The Realm write runs on the Main dispatcher, and this coroutine waits for it to
                // finish before returning the offline Failure.
                withContext(Dispatchers.Main) {
                    writeCompleteTaskToDB(completeTaskRequest, isEdit)
                }
                Result.Failure(Exception(context.resources.getString(R.string.common_offline)))
            }
        } catch (e: Exception) {
            // This also catches errors from the offline write, for example a taskType that is not
            // numeric. If the exception has no message, the generic string is used.
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * No connectivity check and no offline fallback are done here; the nullable ids go to the API
     * unchanged.
     */
    override suspend fun getLaborRateStaff(
        staffId: String?,
        userTypeId: String?,
        propertyId: String?
    ): Result<LaborRateResponse> = withContext(Dispatchers.IO) {
        try {
            val response: LaborRateResponse = processNetworkCall(context, serverAPI.getLaborRateStaff(staffId, userTypeId, propertyId))
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }

    /**
     * Stores two things: a queued TasksOfflineOperationModel holding the request's fields, and a
     * cached ResultTasks changed to look completed. The cached task is updated only when a task
     * with this id is already stored.
     */
    private fun writeCompleteTaskToDB(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean) {
        val tasksOfflineOperationModel = TasksOfflineOperationModel()
        tasksOfflineOperationModel.tasksId = completeTaskRequest.tasksId
        tasksOfflineOperationModel.priority = completeTaskRequest.priority
        tasksOfflineOperationModel.details = completeTaskRequest.notes
        tasksOfflineOperationModel.hoursEffort = completeTaskRequest.hoursEffort
        tasksOfflineOperationModel.serviceId = completeTaskRequest.serviceId
        tasksOfflineOperationModel.partsUsed = completeTaskRequest.partsUsed
        tasksOfflineOperationModel.cost = completeTaskRequest.cost
        // Offline operation type: 1 when editing, 4 for a new completion
        tasksOfflineOperationModel.operationType =
            if (isEdit) 1 else 4
        tasksOfflineOperationModel.timeMs = System.currentTimeMillis()
        completeTaskRequest.images?.let {
            tasksOfflineOperationModel.photoList.addAll(it)
        }
        completeTaskRequest.taskType?.let {
            // toInt throws NumberFormatException for non-numeric text, and completeTask turns that
            // into a Failure.
            tasksOfflineOperationModel.taskType = it.toInt()
        }
        dbHelper.mRealm.executeTransaction { realm: Realm -> realm.insert(tasksOfflineOperationModel) }
        val tasksResultLiveData = dbHelper.mRealm
            .where(ResultTasks::class.java)
            .equalTo("id", completeTaskRequest.tasksId)
            .findFirst()
        var taskObject = tasksResultLiveData
        var realmResult: ResultTasks? = null
        if (taskObject != null) {
            taskObject = tasksResultLiveData
            if (taskObject?.isValid == true) {
                // copyFromRealm makes an unmanaged copy, so its fields can be changed below
                // without an open write transaction.
                realmResult = dbHelper.mRealm.copyFromRealm(taskObject)
            }
        }
        if (realmResult != null) {
            realmResult.taskStatus = 2
            realmResult.taskCompleteDate = TimeUtil.msToServerFormatCompleteTask(System.currentTimeMillis())
            // This guarantees at least one Closure, so first() has an element to receive the
            // notes, hours, parts and cost.
            if (realmResult.closure.isEmpty()) realmResult.closure.add(Closure())
            realmResult.closure.first()?.notes = completeTaskRequest.notes
            realmResult.closure.first()?.hours = completeTaskRequest.hoursEffort
            realmResult.closure.first()?.parts = completeTaskRequest.partsUsed
            realmResult.closure.first()?.cost = completeTaskRequest.cost
        }
        if (realmResult != null) {
            // The changed copy is written back with insertOrUpdate inside a transaction.
            dbHelper.mRealm.executeTransaction { realm: Realm -> realm.insertOrUpdate(realmResult) }
        }
    }
}
