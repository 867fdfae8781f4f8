/*
 * Exposes task completion and staff labor-rate lookups to the UI as LiveData, passing all data
 * work to the injected repository. Each call runs in viewModelScope, so it is cancelled when the
 * ViewModel is cleared, and its result arrives through an event stream rather than a return value.
 */
package com.garlero.riseliving.ui.staff.taskManager.completeTask.viewModel

import com.garlero.riseliving.postError
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.models.common.workorders.LaborRateResponse
import com.garlero.riseliving.models.staff.tasks.CompleteTaskRequest
import com.garlero.riseliving.ui.staff.taskManager.completeTask.repository.ICompleteTaskRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class CompleteTaskViewModel @Inject constructor(private val repo: ICompleteTaskRepository) :
    ViewModel() {

    fun getValidateSettingPropertyData(): PropertyData? = repo.getValidateSettingPropertyData()


    private val mutableCompleteTask = MutableLiveData<Result<TasksResponse>>()
    val completeTaskEvent: LiveData<Result<TasksResponse>> get() = mutableCompleteTask

    fun completeTask(completeTaskRequest: CompleteTaskRequest, isEdit: Boolean) {
        viewModelScope.launch {
            try {
                // Loading is published before the suspend call, so observers see Loading and then
                // the repository's result, in that order.
                mutableCompleteTask.value = Result.Loading
                val data = repo.completeTask(completeTaskRequest, isEdit)
                mutableCompleteTask.value = data
            } catch (e: Exception) {
                // Failures go to the same stream via postError instead of escaping the coroutine.
                mutableCompleteTask.postError(e)
            }
        }
    }

    /**
     * The rate of the last lookup, or null when it failed.
     */
    private val mutableLaborRate = MutableLiveData<LaborRateResponse?>()
    val laborRateEvent: LiveData<LaborRateResponse?> get() = mutableLaborRate

    fun getLaborRateStaff(laborId: String?) {
        viewModelScope.launch {
            try {
                // User type and property id are read at call time and may be null.
                val data = repo.getLaborRateStaff(
                    laborId,
                    repo.getUserData()?.userTypeId,
                    repo.getValidateSettingPropertyData()?.id
                )
                // Any non-Success result maps to null, the same as a thrown exception.
                mutableLaborRate.value = (data as? Result.Success)?.data
            } catch (e: Exception) {
                mutableLaborRate.value = null
            }
        }
    }

}
