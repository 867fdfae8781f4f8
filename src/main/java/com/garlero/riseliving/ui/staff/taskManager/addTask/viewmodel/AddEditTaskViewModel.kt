/*
 * Sends add-task or edit-task requests to the repository from the view model's coroutine scope and
 * turns each outcome into a screen action. Both paths write to one shared LiveData: Loading first,
 * then the repository's Result, or an error through postError if the call throws. taskDetailsEvent
 * maps each Result to showing progress, reporting the saved task, or an error toast. addEditTask
 * copies the finish-before value onto the request, then takes the edit or the add path.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.viewmodel

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import com.garlero.riseliving.ui.staff.taskManager.addTask.view.AddEditTaskActions

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.staff.AddEditTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.addTask.repository.IAddEditTaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddEditTaskViewModel @Inject constructor(private val repo: IAddEditTaskRepository) : ViewModel()
{
    /**
     * Shared by addTask and editTask, so the states of a later call overwrite those of an earlier
     * one and observers see only the latest.
     */
    private val mutableTaskDetails = MutableLiveData<Result<TasksResponse>>()


    fun addTask(workOrderId:String?, addEditTaskRequest: AddEditTaskRequest)
    {
        viewModelScope.launch {
            try {
                // Set before the suspending call so that SetProgressBarStatus(true) reaches the
                // screen while the request runs.
                mutableTaskDetails.value = Result.Loading
                repo.addTask(workOrderId,addEditTaskRequest).also {
                    mutableTaskDetails.value = it
                }
            } catch (ex: Exception) {
                // Exceptions thrown by the repository go through postError instead of the
                // repository's own Result.
                mutableTaskDetails.postError(ex)
            }
        }
    }


    fun editTask(taskId: String, addEditTaskRequest: AddEditTaskRequest)
    {
        viewModelScope.launch {
            try {
                mutableTaskDetails.value = Result.Loading
                repo.editTask(taskId,addEditTaskRequest).also {
                    mutableTaskDetails.value = it
                }
            } catch (ex: Exception) {
                mutableTaskDetails.postError(ex)
            }
        }
    }


    /**
     * A Failure passes only the exception's message to the toast, with null as the first argument.
     */
    val taskDetailsEvent: LiveData<AddEditTaskActions> = mutableTaskDetails.map {
        when (it) {
            Result.Loading -> AddEditTaskActions.SetProgressBarStatus(true)
            is Result.Success -> AddEditTaskActions.TaskSaved(it.data.taskResult)
            is Result.Failure -> AddEditTaskActions.ShowErrorToast(null, it.exception.message)
        }
    }

    // Sends the request the screen filled; serviceId is the task's id when editing and the work
    // order's id when adding.
    fun addEditTask(isEdit: Boolean, finishBefore: String?, serviceId: String, request: AddEditTaskRequest) {
        // Changes the caller's request object itself before it is sent.
        request.finishBefore = finishBefore
        if (isEdit) editTask(serviceId, request) else addTask(serviceId, request)
    }


}
