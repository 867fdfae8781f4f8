/*
 * Declares task-details operations: suspend calls that fetch, close, delete or reassign a task and
 * return a Result, plus two calls that apply a delete or close through a caller-supplied Realm and
 * offline operation model.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel
import io.realm.Realm

interface ITaskDetailsRepository {
    fun isWorkOrderManager(): Boolean
    /**
     * Only this call accepts a null task id.
     */
    suspend fun getTaskDetails(taskID: String?): Result<TasksResponse>
    suspend fun closeTaskStaff(
        taskID: String,
        taskStatus: Int
    ): Result<TasksResponse>

    suspend fun deleteTask(taskID: String): Result<DeleteTaskStaffResponse>
    suspend fun updateTaskAssignee(taskID: String): Result<TasksResponse>
    /**
     * The caller owns the Realm passed in, including its thread and closing.
     */
    fun deleteTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    )

    fun closeTaskFromDB(
        realm: Realm,
        tasksOfflineHelperModel: TasksOfflineOperationModel
    )
}
