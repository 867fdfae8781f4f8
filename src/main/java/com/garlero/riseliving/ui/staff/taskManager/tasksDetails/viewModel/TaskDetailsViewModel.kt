/*
 * Backs the task details screen by exposing one LiveData per action (details, delete, assignee
 * change, close) and filling each from the repository. Network actions run in viewModelScope: they
 * first post Loading, then the repository's result, and any exception is routed to postError on
 * the same stream. The two offline methods do not use coroutines. Instead they build a
 * TasksOfflineOperationModel with the task id, an operation type and the current time, and hand it
 * to the repository together with the caller's Realm.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.viewModel

import com.garlero.riseliving.postError
import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.repository.ITaskDetailsRepository
import com.garlero.riseliving.ui.staff.taskManager.tasksOffline.TasksOfflineOperationModel

import dagger.hilt.android.lifecycle.HiltViewModel

import io.realm.Realm

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Hilt injects the Application and the ITaskDetailsRepository implementation.
 */
@HiltViewModel
class TaskDetailsViewModel @Inject constructor(
    context: Application,
    private val repo: ITaskDetailsRepository
) : AndroidViewModel(context) {

    /**
     * Each stream is mutable only inside this class; observers receive the read-only LiveData from
     * the getter below it.
     */
    private val mutableTaskDetails = MutableLiveData<Result<TasksResponse>>()
    fun getTaskDetailsEvent(): LiveData<Result<TasksResponse>> = mutableTaskDetails

    private val mutableTaskDelete = MutableLiveData<Result<DeleteTaskStaffResponse>>()
    fun getTaskDeleteEvent(): LiveData<Result<DeleteTaskStaffResponse>> = mutableTaskDelete

    /**
     * Receives the results of changeTaskAssignee.
     */
    private val mutableAcceptTask = MutableLiveData<Result<TasksResponse>>()
    fun getAcceptTaskEvent(): LiveData<Result<TasksResponse>> = mutableAcceptTask

    private val mutableCloseTask = MutableLiveData<Result<TasksResponse>>()
    fun getCloseTaskEvent(): LiveData<Result<TasksResponse>> = mutableCloseTask

    /**
     * Delegates straight to the repository and runs synchronously on the caller's thread.
     */
    fun isWorkOrderManager(): Boolean {
        return repo.isWorkOrderManager()
    }

    fun deleteTask(taskID: String) {
        viewModelScope.launch {
            try {
                // Setting value directly works because viewModelScope launches on the main
                // dispatcher. Observers therefore see Loading before the suspending repository
                // call returns.
                mutableTaskDelete.value = Result.Loading
                mutableTaskDelete.value = repo.deleteTask(taskID)
            } catch (e: Exception) {
                // The stream still receives a final state when the call throws, so it never stays
                // stuck on Loading.
                mutableTaskDelete.postError(e)
            }
        }
    }

    /**
     * Runs on the caller's thread with the caller's Realm. timeMs records when the delete was
     * queued.
     */
    fun deleteTaskFromDB(realm: Realm, taskId: String) {
        val operation = TasksOfflineOperationModel()
        operation.tasksId = taskId
        // Offline operation type 5: delete task
        operation.setOperationType(5)
        operation.timeMs = System.currentTimeMillis()
        repo.deleteTaskFromDB(realm, operation)
    }

    fun changeTaskAssignee(taskID: String) {
        viewModelScope.launch {
            try {
                mutableAcceptTask.value = Result.Loading
                mutableAcceptTask.value = repo.updateTaskAssignee(taskID)
            } catch (e: Exception) {
                mutableAcceptTask.postError(e)
            }
        }
    }

    fun closeTaskFromDB(realm: Realm, taskID: String) {
        val operation = TasksOfflineOperationModel()
        operation.tasksId = taskID
        // Offline operation type 3: close task
        operation.setOperationType(3)
        operation.timeMs = System.currentTimeMillis()
        repo.closeTaskFromDB(realm, operation)
    }

    /**
     * taskStatus is forwarded to the repository without any check.
     */
    fun closeTaskStaff(taskId: String, taskStatus: Int) {
        viewModelScope.launch {
            try {
                mutableCloseTask.value = Result.Loading
                mutableCloseTask.value = repo.closeTaskStaff(taskId, taskStatus)
            } catch (e: Exception) {
                mutableCloseTask.postError(e)
            }
        }
    }

    /**
     * A null taskID is passed to the repository unchanged.
     */
    fun getDetails(taskID: String?) {
        viewModelScope.launch {
            try {
                mutableTaskDetails.value = Result.Loading
                mutableTaskDetails.value = repo.getTaskDetails(taskID)
            } catch (e: Exception) {
                mutableTaskDetails.postError(e)
            }
        }
    }
}
