/*
 * Wraps the resident server's elevator and terminal endpoints so each one returns a LiveData that
 * the network result fills in later. Each public fetch method builds a new LiveData, queues its
 * Retrofit call through ApiHelper.enqueueWithRetry and returns right away. A successful non-null
 * body is posted as is. A failure is turned into an empty response object of the same type whose
 * errorMessage is set, so observers read success and failure from a single stream.
 */
package com.garlero.riseliving.ui.resident.schindler.repository

import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.schindler.CallElevatorRequest
import com.garlero.riseliving.models.resident.schindler.CallElevatorResponse
import com.garlero.riseliving.models.resident.schindler.FloorResponse
import com.garlero.riseliving.models.resident.schindler.RecentElevatorResponse
import com.garlero.riseliving.models.resident.schindler.TerminalDetailResponse
import com.garlero.riseliving.models.resident.schindler.TerminalResponse
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import retrofit2.Call

/**
 * The application context is used only to look up the fallback error string when a failure carries
 * no message of its own.
 */
open class SchindlerRepository @Inject constructor(@ApplicationContext private val context: Context,
                                                   private val serverResidentAPI: ServerResidentAPI) {

    /**
     * Sends the call request and returns a LiveData that starts empty. It gets one value later,
     * either the server response or an error-carrying CallElevatorResponse. Each call makes a new
     * LiveData and a new request, so observers of an earlier call never see this result.
     */
    open fun callElevator(callElevatorRequest: CallElevatorRequest): MutableLiveData<CallElevatorResponse>? {
        val mutableCallElevatorLiveData: MutableLiveData<CallElevatorResponse> = MutableLiveData<CallElevatorResponse>()
        val call = serverResidentAPI.callElevator(callElevatorRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<CallElevatorResponse> {
            // The retry flag is not read here, so every failure reaching this callback is reported
            // the same way. The server message is passed through, and the fallback text is used
            // when it is null.
            override fun onFailure(call: Call<CallElevatorResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setCallElevatorErrorDataValue(mutableCallElevatorLiveData, errorModel?.msg)
            }

            override fun onResponse(response: CallElevatorResponse?) {
                // A null body posts nothing, so observers get neither data nor an error and the
                // LiveData stays without a value.
                if (response != null){
                    // postValue hands the value to the main thread, so this works whichever thread
                    // the callback runs on.
                    mutableCallElevatorLiveData.postValue(response)
                }
            }
        })
        // The LiveData is returned before the request finishes, so callers must observe it rather
        // than read its value at once.
        return mutableCallElevatorLiveData
    }

    /**
     * Uses the same pattern for the floors of one terminal: the terminalId is passed unchanged to
     * the API, and the result or an error-carrying FloorResponse arrives later.
     */
    open fun getOnGoingFloorList(terminalId: String): MutableLiveData<FloorResponse>? {
        val mutableFloorLiveData: MutableLiveData<FloorResponse> = MutableLiveData<FloorResponse>()
        val call = serverResidentAPI.getOnGoingFloor(terminalId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<FloorResponse> {
            override fun onFailure(call: Call<FloorResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setOnGoingFloorErrorDataValue(mutableFloorLiveData, errorModel?.msg)
            }

            override fun onResponse(response: FloorResponse?) {
                if (response != null){
                    mutableFloorLiveData.postValue(response)
                }
            }
        })
        return mutableFloorLiveData
    }

    /**
     * Uses the same pattern for the recent-request list, which takes no arguments, and reports
     * failure through RecentElevatorResponse.errorMessage.
     */
    open fun getRecentElevatorRequest(): MutableLiveData<RecentElevatorResponse>? {
        val mutableRecentElevatorLiveData: MutableLiveData<RecentElevatorResponse> = MutableLiveData<RecentElevatorResponse>()
        val call = serverResidentAPI.getRecentElevatorList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<RecentElevatorResponse> {
            override fun onFailure(call: Call<RecentElevatorResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setRecentElevatorErrorDataValue(mutableRecentElevatorLiveData, errorModel?.msg)
            }

            override fun onResponse(response: RecentElevatorResponse?) {
                if (response != null){
                    mutableRecentElevatorLiveData.postValue(response)
                }
            }
        })
        return mutableRecentElevatorLiveData
    }

    /**
     * Uses the same pattern for a single terminal's details, keyed by terminalId.
     */
    open fun getTerminalDetail(terminalId: String): MutableLiveData<TerminalDetailResponse>? {
        val mutableTerminalDetailLiveData: MutableLiveData<TerminalDetailResponse> = MutableLiveData<TerminalDetailResponse>()
        val call = serverResidentAPI.getTerminalDetail(terminalId)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalDetailResponse> {
            override fun onFailure(call: Call<TerminalDetailResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setTerminalDetailErrorDataValue(mutableTerminalDetailLiveData, errorModel?.msg)
            }

            override fun onResponse(response: TerminalDetailResponse?) {
                if (response != null){
                    mutableTerminalDetailLiveData.postValue(response)
                }
            }
        })
        return mutableTerminalDetailLiveData
    }

    /**
     * Uses the same pattern for the full terminal list.
     */
    open fun getTerminalList(): MutableLiveData<TerminalResponse>? {
        val mutableTerminalLiveData: MutableLiveData<TerminalResponse> = MutableLiveData<TerminalResponse>()
        val call = serverResidentAPI.getTerminalList()
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<TerminalResponse> {
            override fun onFailure(call: Call<TerminalResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
                setTerminalErrorDataValue(mutableTerminalLiveData, errorModel?.msg)
            }

            override fun onResponse(response: TerminalResponse?) {
                if (response != null){
                    mutableTerminalLiveData.postValue(response)
                }
            }
        })
        return mutableTerminalLiveData
    }

    /**
     * Stores a fresh CallElevatorResponse whose only set field is errorMessage, so observers must
     * check errorMessage to tell a failure from real data.
     */
    fun setCallElevatorErrorDataValue(
        data: MutableLiveData<CallElevatorResponse>,
        msg: String? = null
    ){
        // Assigning data.value is LiveData.setValue, which must run on the main thread, unlike the
        // postValue used for successes.
        data.value = CallElevatorResponse().apply {
            // When msg is null the generic resource string is used. If resources is null,
            // errorMessage also ends up null.
            errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        }
    }

    fun setOnGoingFloorErrorDataValue(
        data: MutableLiveData<FloorResponse>,
        msg: String? = null
    ){
        data.value = FloorResponse().apply {
            errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        }
    }

    fun setRecentElevatorErrorDataValue(
        data: MutableLiveData<RecentElevatorResponse>,
        msg: String? = null
    ){
        data.value = RecentElevatorResponse().apply {
            errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        }
    }

    fun setTerminalDetailErrorDataValue(
        data: MutableLiveData<TerminalDetailResponse>,
        msg: String? = null
    ){
        data.value = TerminalDetailResponse().apply {
            errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        }
    }

    /**
     * Works like the other error helpers, so a TerminalResponse with errorMessage set marks a
     * failed terminal-list fetch.
     */
    fun setTerminalErrorDataValue(
        data: MutableLiveData<TerminalResponse>,
        msg: String? = null
    ){
        data.value = TerminalResponse().apply {
            errorMessage = msg ?: context.resources?.getString(R.string.common_something_went_wrong)
        }
    }

}
