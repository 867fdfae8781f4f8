/*
 * Runs staff task-detail operations: four suspend methods call the server on the IO dispatcher and
 * wrap the parsed response in Result, and two non-suspending methods write an offline operation
 * model to Realm and then delete or update the matching cached task. The network methods catch
 * every exception and return Result.Failure carrying the exception's message, or a localized
 * generic message when that message is null. isWorkOrderManager combines the user role from
 * DataManager with a feature lookup in DBHelper.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import android.content.Context

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.ResultTasks
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

class TaskDetailRepositoryImpl @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dbHelper: DBHelper,
    val dataManager: DataManager,
) : ITaskDetailsRepository {

    override suspend fun getTaskDetails(taskID: String?): Result<TasksResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The cast to TasksResponse sits inside the try, so a response of another type
                // also ends up as Result.Failure rather than escaping to the caller.
                val result =
                    processNetworkCall(context, serverAPI.getTaskDetails(taskID)) as TasksResponse
                return@withContext Result.Success(result)
            } catch (e: Exception) {
                return@withContext Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }

    override suspend fun closeTaskStaff(taskID: String, taskStatus: Int): Result<TasksResponse> =
        withContext(Dispatchers.IO) {
            try {

                // The status travels to the server as a one-entry map under the key "task_status".
                val hashMap = HashMap<String, Int>()
                hashMap["task_status"] = taskStatus
                val result =
                    processNetworkCall(context, serverAPI.closeTaskStaff(taskID, hashMap)) as TasksResponse
                Result.Success(result)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }

    override suspend fun updateTaskAssignee(taskID: String): Result<TasksResponse> =
        withContext(Dispatchers.IO) {
            try {
                val hashMap = HashMap<String, String>()
                // With no stored user id, an empty string is sent as the assignee instead of
                // failing before the call.
                hashMap["assigned_to"] = dataManager.userId ?: ""
                val result =
                    processNetworkCall(context, serverAPI.updateTaskAssignee(taskID, hashMap)) as TasksResponse
                Result.Success(result)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }

    override suspend fun deleteTask(taskID: String): Result<DeleteTaskStaffResponse> =
        withContext(Dispatchers.IO) {
            try {
                // The same catch-all pattern as the other calls applies, but the expected response
                // type here is DeleteTaskStaffResponse.
                val result =
                    processNetworkCall(context, serverAPI.deleteTaskStaff(taskID)) as DeleteTaskStaffResponse
                Result.Success(result)
            } catch (e: Exception) {
                Result.Failure(
                    Exception(
                        e.message ?: context.resources.getString(R.string.common_something_went_wrong)
                    )
                )
            }
        }

    override fun isWorkOrderManager(): Boolean {
        // Returns true only when the user is not a resident and the local DB holds a feature with
        // the slug "wom"; either condition alone gives false.
        return !dataManager.isResident && dbHelper.getFeatureBySlugFromDB("wom") != null
    }

    override fun deleteTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    ) {
        try {
            // The model is copied only while isValid holds. Because the copy and the delete run in
            // separate transactions, a failure in the delete leaves the copied model committed.
            realm.executeTransaction {
                if (tasksOfflineHelperModel.isValid) {
                    realm.copyToRealm(tasksOfflineHelperModel)
                }
            }
            realm.executeTransaction {
                // Only the first ResultTasks whose taskId equals tasksId is deleted; when there is
                // no match, nothing is removed.
                realm.where(ResultTasks::class.java).equalTo("taskId", tasksOfflineHelperModel.tasksId)
                    .findFirst()?.deleteFromRealm()
            }
        } catch (e: Exception) {
            // Exceptions are only logged at debug level, so callers get no signal that the Realm
            // work failed.
            Timber.d("Exception ${e.message}")
        }
    }

    override fun closeTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    ) {
        try {
            realm.executeTransaction {
                if (tasksOfflineHelperModel.isValid) {
                    realm.copyToRealm(tasksOfflineHelperModel)
                }
            }
            // The lookup matches the "id" field and runs outside a transaction; when no row
            // matches, the status change and the copy are both skipped.
            realm.where(ResultTasks::class.java).equalTo("id", tasksOfflineHelperModel.tasksId)
                .findFirst()?.let {
                    // The status is set to 3 in a transaction on the passed realm. The object is
                    // then copied into dbHelper.mRealm with copyToRealmOrUpdate, which inserts it
                    // or overwrites the existing row with the same primary key.
                    realm.executeTransaction { _ ->
                        it.taskStatus = 3
                    }
                    dbHelper.mRealm.executeTransaction { _ ->
                        dbHelper.mRealm.copyToRealmOrUpdate(it)
                    }
                }
        } catch (e: Exception) {
            Timber.d("Exception ${e.message}")
        }
    }

}
