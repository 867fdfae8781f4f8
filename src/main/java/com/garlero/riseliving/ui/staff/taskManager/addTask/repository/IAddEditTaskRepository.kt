/*
 * Contract for adding a task under a work order id and editing a task by id; both suspend and
 * report the outcome as a Result instead of throwing.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest

interface IAddEditTaskRepository {
    suspend fun addTask(workOrderId: String?,addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse>
    suspend fun editTask(taskId: String?,addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse>
}
