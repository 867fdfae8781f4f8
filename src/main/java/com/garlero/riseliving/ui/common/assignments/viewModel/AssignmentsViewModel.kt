/*
 * Holds assignment screen state on top of AssignmentsRepository. Some methods hand back the
 * repository's LiveData directly and keep it in nullable fields. Others call the repository inside
 * viewModelScope coroutines and post the result into private MutableLiveData, which is exposed as
 * read-only LiveData. Four string LiveData fields carry assignment ids for delete, edit, details
 * and create: a caller sets an id, and observers of the matching getter receive it. The detail
 * flow posts Loading first, then the result, and sends any thrown exception to handleError.
 */
package com.garlero.riseliving.ui.common.assignments.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.garlero.riseliving.handleError
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.repository.AssignmentsRepository
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import dagger.hilt.android.lifecycle.HiltViewModel
import io.realm.RealmResults
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class AssignmentsViewModel @Inject constructor(
    private val assignmentsRepository : AssignmentsRepository
) : ViewModel() {

    /**
     * Null until getAssignmentCategories runs, then replaced on each call; the same holds for the
     * two fields below with their own methods.
     */
    var mutableAssignmentCategoryLiveData: MutableLiveData<CategoriesResponse>? = null
    var mutableAssignmentListLiveData: MutableLiveData<AssignmentListResponse>? = null
    var mutableDeleteAssignmentLiveData: MutableLiveData<DeleteAssignmentResponse>? = null
    /**
     * setValue always dispatches, so setting the same id twice still notifies observers again.
     */
    var mutableAssignmentDeleteId : MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentEditId : MutableLiveData<String> = MutableLiveData()
    /**
     * Despite its name, this carries an id and is paired with set/getAssignmentEditedDetailsId.
     */
    var mutableAssignmentDetails : MutableLiveData<String> = MutableLiveData()
    var mutableAssignmentCreateId : MutableLiveData<String> = MutableLiveData()

    /**
     * Filled only by getCategoryAssignmentFromCache; the getter below hides the mutable type from
     * callers.
     */
    private val mutableCategoryAssignmentsLiveData : MutableLiveData<RealmResults<CategoryAssignments>> = MutableLiveData()
    val categoryAssignmentsLiveData : LiveData<RealmResults<CategoryAssignments>>
        get() = mutableCategoryAssignmentsLiveData

    /**
     * The categories of the list screen's search form: once observed they are fetched from the
     * server, which also replaces the cached ones, and handed on as they now stand in the cache.
     */
    val assignmentCategories: LiveData<Result<ArrayList<CategoryAssignments>>> = liveData {
        // Each new repository response rebuilds the inner liveData; switchMap drops the previous
        // inner source so that only the latest response emits.
        emitSource(assignmentsRepository.getAssignmentCategories().switchMap { response ->
            liveData {
                // Both a null and an empty errorMessage count as success, and the response body is
                // ignored in favour of the cache.
                if (response.errorMessage.isNullOrEmpty()) {
                    emit(Result.Success(ArrayList(assignmentsRepository.getCategoryAssignmentFromCache())))
                } else {
                    // The server's text becomes the exception message, so observers can show it
                    // directly.
                    emit(Result.Failure(Exception(response.errorMessage)))
                }
            }
        })
    }

    private val mutableAssignmentDetailLiveData : MutableLiveData<Result<AssignmentDetailResponse>> = MutableLiveData()
    val getAssignmentDataDetails : LiveData<Result<AssignmentDetailResponse>>
        get() = mutableAssignmentDetailLiveData

    fun getAssignmentCategories(): MutableLiveData<CategoriesResponse>? {
        mutableAssignmentCategoryLiveData = assignmentsRepository.getAssignmentCategories()
        return mutableAssignmentCategoryLiveData
    }

    fun getAssignmentList(assignmentListRequest : AssignmentsListRequest?): MutableLiveData<AssignmentListResponse>? {
        mutableAssignmentListLiveData = assignmentsRepository.getAssignmentsList(assignmentListRequest)
        return mutableAssignmentListLiveData
    }

    fun getAssignmentsListFromCache(type: String): MutableLiveData<List<Assignments>> {
        return assignmentsRepository.getAssignmentsListCache(type)
    }

    /**
     * Observers get the text to show: the error message when the delete failed, else the
     * server's message.
     */
    fun deleteAssignment(assignmentId: String): LiveData<String> {
        val deleteResult = assignmentsRepository.deleteAssignment(assignmentId)
        mutableDeleteAssignmentLiveData = deleteResult
        // For errorMessage "Not found" the result is "Not found"; for errorMessage "" with message
        // null the result is an empty string.
        return deleteResult.map { it.errorMessage?.takeIf { msg -> msg.isNotEmpty() } ?: it.message.orEmpty() }
    }

    fun setAssignmentDeletedId(assignmentId: String) {
        // setValue must run on the main thread, so this and the other setters are only safe to
        // call from there.
        mutableAssignmentDeleteId.value = assignmentId
    }

    fun getAssignmentDeletedId(): MutableLiveData<String> {
        return mutableAssignmentDeleteId
    }

    fun setAssignmentEditedId(assignmentId: String) {
        mutableAssignmentEditId.value = assignmentId
    }

    fun getAssignmentEditedId(): MutableLiveData<String> {
        return mutableAssignmentEditId
    }

    fun getAssignmentEditedDetailsId(): MutableLiveData<String> {
        return mutableAssignmentDetails
    }

    fun setAssignmentEditedDetailsId(assignmentId: String) {
        mutableAssignmentDetails.value = assignmentId
    }

    fun setAssignmentCreatedId(assignmentId: String) {
        mutableAssignmentCreateId.value = assignmentId
    }

    fun getAssignmentCreatedId(): MutableLiveData<String> {
        return mutableAssignmentCreateId
    }

    fun getCategoryAssignmentFromCache(){
        // viewModelScope runs on the main dispatcher and is cancelled when the view model is
        // cleared, so a late result is dropped rather than posted.
        viewModelScope.launch {
            mutableCategoryAssignmentsLiveData.value = assignmentsRepository.getCategoryAssignmentFromCache()
        }
    }

    fun getAssignmentDetail(assignmentId: String) {
        viewModelScope.launch {
            try {
                // Loading is set before the call so that observers can show progress while the
                // repository works.
                mutableAssignmentDetailLiveData.value = Result.Loading
                mutableAssignmentDetailLiveData.value = assignmentsRepository.getAssignmentData(assignmentId)
            } catch (exception: Exception) {
                // Only thrown exceptions reach here; an error Result returned by the repository is
                // posted unchanged by the line above.
                handleError(exception, mutableAssignmentDetailLiveData)
            }
        }
    }
}
