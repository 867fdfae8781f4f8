/*
 * Wraps the resident valet endpoints of ServerResidentAPI so that each call hands back a
 * MutableLiveData that is filled in later by an asynchronous response. Each method builds or
 * receives a request, passes the Retrofit Call to ApiHelper.enqueueWithRetry, and returns the
 * LiveData at once, empty until a callback runs. A failure or an unusable response becomes a fresh
 * response object carrying only errorMessage, so observers get the same type on success and on
 * error. Session values such as unit, user and property come from DataManager.
 */
package com.garlero.riseliving.ui.resident.valet.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.valet.AddValetRequest
import com.garlero.riseliving.models.resident.valet.AddValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetRequest
import com.garlero.riseliving.models.resident.valet.ResidentCancelValetResponse
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsRequest
import com.garlero.riseliving.models.resident.valet.ResidentValetDetailsResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.valet.model.Assignments
import com.garlero.riseliving.ui.resident.valet.model.ValetAssignmentsCategoryResponse
import com.garlero.riseliving.ui.resident.valet.model.ValetListResponse
import com.garlero.riseliving.ui.util.data.DataManager
import javax.inject.Inject
import retrofit2.Call

/**
 * The injected AddValetRequest is one shared instance that every addValetRequest call overwrites
 * field by field, rather than a new object per call.
 */
class ValetRepository @Inject constructor(
    private val serverResidentAPI: ServerResidentAPI,
    private val dataManager: DataManager,
    private val addValetRequest: AddValetRequest
) {
/**
 * Combines the caller's time, message and assignment with the session identity held in
 * DataManager, then posts the result as one add-valet request.
 */
fun addValetRequest(
        time: Int,
        message: String?,
        assignmentService: Assignments?
    ): MutableLiveData<AddValetResponse> {
        val data = MutableLiveData<AddValetResponse>()
        addValetRequest.units_id = dataManager.unitsId
        addValetRequest.users_id = dataManager.userId
        // notifyId takes the same user id as users_id, so the user who makes the request is also
        // the one set to be notified.
        addValetRequest.notifyId = dataManager.userId
        addValetRequest.property_id = dataManager.propertyId
        // The time is sent as a decimal string with no range check, so 15 becomes "15" and -5
        // becomes "-5".
        addValetRequest.minutes = time.toString()
        addValetRequest.message = message
        addValetRequest.firstname = dataManager.firstName
        addValetRequest.lastname = dataManager.lastName
        addValetRequest.userTypeId = dataManager.userType
        addValetRequest.assignmentService = assignmentService

        val call: Call<AddValetResponse> = serverResidentAPI.addValetRequest(addValetRequest)
        
        // Results go out through data.value, which is LiveData's setValue, and LiveData throws if
        // setValue is called off the main thread.
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AddValetResponse> {
            override fun onFailure(
                call: Call<AddValetResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = AddValetResponse()
                // The server's message is used when errorModel and its msg are both present.
                // Otherwise the generic unexpected-error string is used. isRetryOption is ignored
                // here.
                response.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: AddValetResponse?) {
                // A non-null body is passed through unchanged, even if it has its own error
                // fields. Only a null body is replaced with a synthetic error.
                if (response != null) {
                    data.value = response
                } else {
                    val errorResponse = AddValetResponse()
                    errorResponse.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = errorResponse
                }
            }
        })
        
        // Returned before the network call completes. Observers see no value until one of the
        // callbacks above assigns it.
        return data
    }
/**
 * Fetches the valet request list. Unlike addValetRequest, a response counts as usable only when
 * its data field is non-null.
 */
fun getValetRequestList(): MutableLiveData<ValetListResponse> {
        val data = MutableLiveData<ValetListResponse>()
        val call: Call<ValetListResponse> = serverResidentAPI.getValetRequestListing()
        
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetListResponse> {
            override fun onFailure(
                call: Call<ValetListResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = ValetListResponse()
                response.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: ValetListResponse?) {
                // A body whose data is null is handled the same way as a missing body. It is
                // replaced by an error-only object, so any message the server put in that body is
                // lost.
                if (response?.data != null) {
                    data.value = response
                } else {
                    val errorResponse = ValetListResponse()
                    errorResponse.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = errorResponse
                }
            }
        })
        
        return data
    }
/**
 * The caller-built details request is forwarded as given, with no session fields filled in from
 * DataManager.
 */
fun getValetDetail(valetDetailsRequest: ResidentValetDetailsRequest): MutableLiveData<ResidentValetDetailsResponse> {
        val data = MutableLiveData<ResidentValetDetailsResponse>()
        val call: Call<ResidentValetDetailsResponse> = serverResidentAPI.getResidentValetDetails(valetDetailsRequest)
        
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ResidentValetDetailsResponse> {
            override fun onFailure(
                call: Call<ResidentValetDetailsResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = ResidentValetDetailsResponse()
                response.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: ResidentValetDetailsResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    val errorResponse = ResidentValetDetailsResponse()
                    errorResponse.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = errorResponse
                }
            }
        })
        
        return data
    }
/**
 * Builds a new cancel body on every call, with requestToCancel set to true. A null valetId is
 * passed to the API as is.
 */
fun cancelValetRequest(valetId: String?): MutableLiveData<ResidentCancelValetResponse> {
        val data = MutableLiveData<ResidentCancelValetResponse>()
        val request = ResidentCancelValetRequest()
        request.requestToCancel = true
        
        val call: Call<ResidentCancelValetResponse> = serverResidentAPI.cancelValetRequest(valetId, request)
        
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ResidentCancelValetResponse> {
            override fun onFailure(
                call: Call<ResidentCancelValetResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = ResidentCancelValetResponse()
                response.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: ResidentCancelValetResponse?) {
                if (response != null) {
                    data.value = response
                } else {
                    val errorResponse = ResidentCancelValetResponse()
                    errorResponse.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = errorResponse
                }
            }
        })
        
        return data
    }
/**
 * Reads the assignment category id from DataManager when the call is made, so the request uses
 * whatever value the session holds at that moment.
 */
fun getValetAssignmentCategories(): MutableLiveData<ValetAssignmentsCategoryResponse> {
        val data = MutableLiveData<ValetAssignmentsCategoryResponse>()
        val valetAssignmentCategoryId = dataManager.valetAssignmentCategoryId
        val call: Call<ValetAssignmentsCategoryResponse> = serverResidentAPI.getValetAssignmentCategories(valetAssignmentCategoryId)
        
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<ValetAssignmentsCategoryResponse> {
            override fun onFailure(
                call: Call<ValetAssignmentsCategoryResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                val response = ValetAssignmentsCategoryResponse()
                response.errorMessage = errorModel?.msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
                data.value = response
            }

            override fun onResponse(response: ValetAssignmentsCategoryResponse?) {
                // Uses the same data-null check as the list call: a response missing data becomes
                // the generic unexpected-error object.
                if (response?.data != null) {
                    data.value = response
                } else {
                    val errorResponse = ValetAssignmentsCategoryResponse()
                    errorResponse.errorMessage = ResourceProvider.getString(R.string.common_unexpected_error)
                    data.value = errorResponse
                }
            }
        })
        
        return data
    }
}
