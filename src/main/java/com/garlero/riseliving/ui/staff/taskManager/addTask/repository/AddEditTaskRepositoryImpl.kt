/*
 * Sends staff task create and edit requests to the server on the IO dispatcher and wraps each
 * outcome in a Result. Both methods pass the ServerAPI call through processNetworkCall, cast the
 * response to TasksResponse, and turn any exception into Result.Failure. editTask first fills
 * empty assigner fields from DataManager, changing the caller's request object in place before
 * sending it.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.repository

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddEditTaskRepositoryImpl @Inject constructor(
    private val context: Context,
    private val serverAPI: ServerAPI,
    dbHelper: DBHelper,
    private val dataManager: DataManager
) : IAddEditTaskRepository {

    override suspend fun addTask(workOrderId: String?,addEditTaskRequest: AddEditTaskRequest): Result<TasksResponse> =
        withContext(Dispatchers.IO) {
            try {
                val apiCall = serverAPI.addTaskStaff(workOrderId,addEditTaskRequest)
                // If the response is not a TasksResponse, the cast throws ClassCastException,
                // which the catch below turns into a Failure.
                val response =  processNetworkCall(context,apiCall) as TasksResponse
                Result.Success(response)
            } catch (e: Exception) {
                // The Failure keeps only the message, falling back to a localized generic string
                // when the message is null; the original exception type and stack trace are
                // dropped.
                Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
            }
        }

    override suspend fun editTask(
        taskId: String?,
        addEditTaskRequest: AddEditTaskRequest
    ): Result<TasksResponse> = withContext(Dispatchers.IO) {
        try {
            //set current logged in values to assignedBy and assignedByName if the fields are empty
            if(addEditTaskRequest.assignedBy.isEmpty()) {
                // If getUserId returns null, assignedBy stays empty and the request is still sent.
                dataManager.getUserId()?.let {
                    addEditTaskRequest.assignedBy = it
                }
            }
            if(addEditTaskRequest.assignedByName.isEmpty()) {
                addEditTaskRequest.assignedByName =
                    dataManager.getUserName()
            }
            val apiCall = serverAPI.editTask(taskId, addEditTaskRequest)
            val response = processNetworkCall(context, apiCall) as TasksResponse
            Result.Success(response)
        } catch (e: Exception) {
            Result.Failure(Exception(e.message ?: context.resources.getString(R.string.common_something_went_wrong)))
        }
    }
}
