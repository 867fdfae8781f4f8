/*
 * Fetches assignment data for the current property through ServerAPI. Screens get it either as a
 * MutableLiveData filled later by a callback or, from the suspend methods, as a Result. Every
 * callback failure, and every response without usable data, becomes an empty response object whose
 * errorMessage comes from errorText. Fetched categories replace the Realm copy that
 * getCategoryAssignmentFromCache reads, a confirmed delete removes the row from Realm, and
 * getAssignmentsListCache reads cached Assignments of one type.
 */
package com.garlero.riseliving.ui.common.assignments.repository

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.assignments.AddAssignmentResponse
import com.garlero.riseliving.models.common.assignments.AddAssignmentsRequest
import com.garlero.riseliving.models.common.assignments.AssignmentDetailResponse
import com.garlero.riseliving.models.common.assignments.AssignmentsListRequest
import com.garlero.riseliving.models.common.assignments.CategoriesResponse
import com.garlero.riseliving.models.common.assignments.CustomField
import com.garlero.riseliving.models.common.assignments.DeleteAssignmentResponse
import com.garlero.riseliving.models.common.assignments.EditAssignmentsRequest
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.common.assignments.model.AssignmentListResponse
import com.garlero.riseliving.ui.common.assignments.model.Assignments
import com.garlero.riseliving.ui.common.assignments.model.AssignmentsItem
import com.garlero.riseliving.ui.resident.assignments.addAssignment.CategoryAssignments
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.ui.util.processNetworkCall
import com.google.gson.Gson
import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmResults
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Assignments (resident notices kept by staff) of the current property: list, detail, add, edit,
 * delete, and their categories, with the first page and the categories cached in Realm.
 */
open class AssignmentsRepository @Inject constructor(
    val context: Context,
    val serverAPI: ServerAPI,
    val dataManager: DataManager,
    val dbHelper: DBHelper,
    val realm: Realm
) {

    /**
     * The categories also replace the cached ones that getCategoryAssignmentFromCache reads.
     */
    fun getAssignmentCategories(): MutableLiveData<CategoriesResponse> {
        // The LiveData is returned empty and gets its value when the callback fires, so observers
        // must wait for it instead of reading value right after the call.
        val data = MutableLiveData<CategoriesResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.getAssignmentCategories(dataManager.getPropertyId()),
            object : OnCallbackListener<CategoriesResponse> {
                override fun onFailure(call: Call<CategoriesResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    // A failed call still delivers an object, with no data and an errorMessage
                    // holding the server message or the generic text.
                    data.value = CategoriesResponse().apply { errorMessage = errorText(errorModel?.msg) }
                }

                override fun onResponse(response: CategoriesResponse?) {
                    // Only a response with a data list counts as success; a null response or null
                    // data is reported the same way as a failure.
                    if (response?.data != null) {
                        // Each server category becomes a Realm CategoryAssignments, with missing
                        // names and ids stored as empty strings and its custom fields copied into
                        // a new RealmList.
                        val categories = response.data?.map {
                            CategoryAssignments(
                                it.name ?: "", it.id ?: "", false, it.isResidentFacing,
                                RealmList<CustomField?>().apply { it.customFields?.let { fields -> addAll(fields) } }
                            )
                        }
                        // The transaction deletes every cached category before inserting the new
                        // ones, so a category the server no longer returns leaves the cache, and
                        // an empty list leaves the cache empty.
                        realm.executeTransaction { transactionRealm ->
                            transactionRealm.where(CategoryAssignments::class.java).findAll().deleteAllFromRealm()
                            categories?.let { transactionRealm.insertOrUpdate(it) }
                        }
                        data.value = response
                    } else {
                        data.value = CategoriesResponse().apply { errorMessage = errorText(response?.errorMessage) }
                    }
                }
            })
        return data
    }

    /**
     * A page of 10; assignmentsList holds the rows as the list screen shows and caches them, typed
     * "resident" or "staff" after the signed-in user.
     */
    fun getAssignmentsList(request: AssignmentsListRequest?): MutableLiveData<AssignmentListResponse> {
        val data = MutableLiveData<AssignmentListResponse>()
        // This type goes onto every mapped row and matches the strings that
        // getAssignmentsListCache filters on.
        val type = if (dataManager.isResident()) "resident" else "staff"
        // A missing propertyId, or a null request, falls back to the current property. The page
        // size is fixed at 10, and the other filters pass through unchanged, null included.
        ApiHelper.enqueueWithRetry(
            serverAPI.getAssignmentList(
                request?.propertyId ?: dataManager.getPropertyId(),
                request?.pageNumber,
                10,
                request?.assignmentCategoryId,
                request?.unitsId,
                request?.notifyId,
                request?.assignmentId,
                request?.serviceNumber,
                request?.startdate,
                request?.enddate,
                request?.assignmentStatus
            ),
            object : OnCallbackListener<AssignmentListResponse> {
                override fun onFailure(call: Call<AssignmentListResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    data.value = AssignmentListResponse().apply { errorMessage = errorText(errorModel?.msg) }
                }

                override fun onResponse(response: AssignmentListResponse?) {
                    if (response?.results != null) {
                        // results stays as received, while assignmentsList adds the flattened
                        // Assignments form of each item, tagged with the type.
                        response.assignmentsList = response.results?.map { toAssignments(it, type) }
                        data.value = response
                    } else {
                        data.value = AssignmentListResponse().apply { errorMessage = errorText(response?.errorMessage) }
                    }
                }
            })
        return data
    }

    /**
     * Reads synchronously, so the LiveData already holds its value on return. copyFromRealm
     * detaches the rows, so the list stays usable after the Realm changes or closes.
     */
    fun getAssignmentsListCache(type: String): MutableLiveData<List<Assignments>> {
        val data = MutableLiveData<List<Assignments>>()
        val cached = realm.where(Assignments::class.java).equalTo("type", type).findAll()
        data.value = realm.copyFromRealm(cached)
        return data
    }

    /**
     * A deleted assignment also leaves the cache.
     */
    fun deleteAssignment(assignmentId: String): MutableLiveData<DeleteAssignmentResponse> {
        val data = MutableLiveData<DeleteAssignmentResponse>()
        ApiHelper.enqueueWithRetry(
            serverAPI.deleteAssignment(assignmentId),
            object : OnCallbackListener<DeleteAssignmentResponse> {
                override fun onFailure(call: Call<DeleteAssignmentResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                    data.value = DeleteAssignmentResponse().apply { errorMessage = errorText(errorModel?.msg) }
                }

                override fun onResponse(response: DeleteAssignmentResponse?) {
                    // Success here means a non-null body whose errorMessage is null or empty; any
                    // other body is replaced by a fresh error response.
                    if (response != null && response.errorMessage.isNullOrEmpty()) {
                        // The local copy is removed only after the server confirms, so a failed
                        // delete leaves the cached row in place.
                        dbHelper.removeObjectById(assignmentId, Assignments())
                        data.value = response
                    } else {
                        data.value = DeleteAssignmentResponse().apply { errorMessage = errorText(response?.errorMessage) }
                    }
                }
            })
        return data
    }

    /**
     * Returns live RealmResults sorted by name, tied to the injected Realm and its thread. The
     * suspend modifier does not move the query off the caller's thread.
     */
    suspend fun getCategoryAssignmentFromCache(): RealmResults<CategoryAssignments> {
        return realm.where(CategoryAssignments::class.java).sort("name").findAll()
    }

    /**
     * Any exception from the call becomes a Failure, whose message is the exception's message or,
     * if that is null or empty, the generic text.
     */
    suspend fun getAssignmentData(assignmentId: String): Result<AssignmentDetailResponse> {
        return try {
            Result.Success(context.processNetworkCall(serverAPI.getAssignmentDetail(assignmentId)))
        } catch (ex: Exception) {
            Result.Failure(Exception(errorText(ex.message)))
        }
    }

    suspend fun addAssignment(request: AddAssignmentsRequest): Result<AddAssignmentResponse> {
        return try {
            Result.Success(context.processNetworkCall(serverAPI.addAssignment(request)))
        } catch (ex: Exception) {
            Result.Failure(Exception(errorText(ex.message)))
        }
    }

    /**
     * The request travels as a JSON body to the assignment's own address.
     */
    suspend fun editAssignment(request: EditAssignmentsRequest): Result<AddAssignmentResponse> {
        return try {
            // Gson serializes the whole request, assignmentId included, as an application/json
            // body, and the same id also selects the address.
            val body = Gson().toJson(request).toRequestBody("application/json".toMediaTypeOrNull())
            Result.Success(context.processNetworkCall(serverAPI.editAssignment(request.assignmentId, body)))
        } catch (ex: Exception) {
            Result.Failure(Exception(errorText(ex.message)))
        }
    }

    /**
     * Flattens one server item into an Assignments row. Every missing text becomes an empty
     * string, message falls back to description, and only the first image url is kept.
     */
    private fun toAssignments(item: AssignmentsItem, type: String): Assignments {
        return Assignments().apply {
            id = item.id
            firstname = item.author?.firstName ?: ""
            lastname = item.author?.lastName ?: ""
            profileImg = item.author?.profileImg ?: ""
            message = item.message ?: item.description ?: ""
            expirationDate = item.expirationDate ?: ""
            created = item.created ?: ""
            assignmentCategory = item.assignmentCategory?.name ?: ""
            unitNumber = item.units?.unitNumber ?: ""
            assignmentImage = item.images?.firstOrNull()?.url ?: ""
            item.assignmentCustomFields?.let { assignmentCustomFields.addAll(it) }
            // Only the first three custom field values go into the fixed slots. With two fields,
            // customField3 stays empty, while assignmentCustomFields keeps every field.
            customField1 = item.assignmentCustomFields?.getOrNull(0)?.value ?: ""
            customField2 = item.assignmentCustomFields?.getOrNull(1)?.value ?: ""
            customField3 = item.assignmentCustomFields?.getOrNull(2)?.value ?: ""
            // With no category, the row counts as resident facing.
            isResident = item.assignmentCategory?.isResidentFacing ?: true
            this.type = type
        }
    }

    /**
     * For example, null or an empty string gives the common_something_went_wrong text, while a
     * message such as Not found is returned unchanged.
     */
    private fun errorText(message: String?): String {
        return if (message.isNullOrEmpty()) context.getString(R.string.common_something_went_wrong) else message
    }
}
