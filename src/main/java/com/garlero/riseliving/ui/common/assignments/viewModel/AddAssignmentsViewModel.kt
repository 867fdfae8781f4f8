/*
 * Runs add and edit requests for assignments through the repository inside viewModelScope. Each
 * operation publishes its progress on its own LiveData stream. Every call first emits Loading,
 * then the repository's Result. Any exception thrown is turned into Result.Failure, so observers
 * always get a final state. The streams are exposed read-only through getter methods, and screens
 * observe them to react to each outcome.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class AddAssignmentsViewModel @Inject constructor(private val assignmentsRepository: AssignmentsRepository): ViewModel() {

    /**
     * Add and edit use separate streams, so an edit's Loading or result never reaches an observer
     * of adds.
     */
    private val mutableEditAssignmentLiveData = MutableLiveData<Result<AddAssignmentResponse>>()
    private val mutableAddAssignmentLiveData = MutableLiveData<Result<AddAssignmentResponse>>()

    fun addAssignment(addAssignmentsRequest: AddAssignmentsRequest) {
        viewModelScope.launch {
            // If the repository call throws, Loading is replaced with Failure holding that
            // exception. An observer is therefore never left stuck on Loading.
            try {
                mutableAddAssignmentLiveData.value = Result.Loading
                mutableAddAssignmentLiveData.value = assignmentsRepository.addAssignment(addAssignmentsRequest)
            } catch (e: Exception) {
                mutableAddAssignmentLiveData.value = Result.Failure(e)
            }
        }
    }

    /**
     * The value is exposed as immutable LiveData, so only this ViewModel can post states. An
     * observer added later still gets the latest state.
     */
    fun getAddAssignmentLiveData(): LiveData<Result<AddAssignmentResponse>> {
        return mutableAddAssignmentLiveData
    }

    fun editAssignment(editAssignmentsRequest: EditAssignmentsRequest) {
        viewModelScope.launch {
            // Two overlapping calls both write here, so the value observed last is whichever
            // coroutine finishes last.
            try {
                mutableEditAssignmentLiveData.value = Result.Loading
                mutableEditAssignmentLiveData.value = assignmentsRepository.editAssignment(editAssignmentsRequest)
            } catch (e: Exception) {
                mutableEditAssignmentLiveData.value = Result.Failure(e)
            }
        }
    }

    fun getEditAssignmentLiveData(): LiveData<Result<AddAssignmentResponse>> {
        return mutableEditAssignmentLiveData
    }
}
