/*
 * Holds work order detail state and runs labor and material deletions through the injected
 * repository. Each action starts a coroutine in viewModelScope, so the work is cancelled when the
 * ViewModel is cleared. Progress goes out through a private MutableLiveData that is exposed as
 * read-only LiveData: Loading first, then the repository's Result or a Failure that wraps the
 * thrown exception.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderDetails

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.DeleteLaborResponse
import com.garlero.riseliving.models.common.DeleteMaterialResponse
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.workorders.AssignmentGroupsResponse

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class WorkorderManagerViewModel @Inject constructor(
    val context: Application,
    val repo: IWorkorderManagerRepository
) : AndroidViewModel(context) {

    /**
     * Only this class can write to the mutable holder. The public property is the same object
     * typed as LiveData, so views can observe it but cannot set it.
     */
    private val assignmentGroupsMutableLiveData: MutableLiveData<Result<AssignmentGroupsResponse>> =
        MutableLiveData()
    val assignmentGroupsLiveData: LiveData<Result<AssignmentGroupsResponse>> =
        assignmentGroupsMutableLiveData

    private val deleteLaborMutableLiveData: MutableLiveData<Result<DeleteLaborResponse>> =
        MutableLiveData()
    val deleteLaborEvent: LiveData<Result<DeleteLaborResponse>> = deleteLaborMutableLiveData

    private val deleteMaterialMutableLiveData: MutableLiveData<Result<DeleteMaterialResponse>> =
        MutableLiveData()
    val deleteMaterialEvent: LiveData<Result<DeleteMaterialResponse>> =
        deleteMaterialMutableLiveData


    fun deleteLabor(workOrderId: String?, workOrderLaborId: String?) {
        viewModelScope.launch {
            try {
                // Loading is published before the suspending call so the screen can show progress.
                // Setting value directly works here because viewModelScope runs on the main
                // dispatcher.
                deleteLaborMutableLiveData.value = Result.Loading
                deleteLaborMutableLiveData.value = repo.deleteLabor(workOrderId, workOrderLaborId)
            } catch (error: Exception) {
                // A thrown exception replaces Loading with a Failure, so observers are not left
                // waiting on a request that has ended.
                deleteLaborMutableLiveData.value = Result.Failure(error)
            }
        }
    }

    /**
     * This uses the same Loading-then-result flow as deleteLabor but writes to its own LiveData,
     * so the two deletions never overwrite each other's state.
     */
    fun deleteMaterial(workOrderId: String?, workOrderMaterialId: String) {
        viewModelScope.launch {
            try {
                deleteMaterialMutableLiveData.value = Result.Loading
                deleteMaterialMutableLiveData.value =
                    repo.deleteMaterial(workOrderId, workOrderMaterialId)
            } catch (error: Exception) {
                deleteMaterialMutableLiveData.value = Result.Failure(error)
            }
        }
    }

}
