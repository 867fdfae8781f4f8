/*
 * Wraps the Schlage server calls and returns each result as a new MutableLiveData that is set
 * once: either with the parsed response body, or with an error instance of the same type. Each
 * fetch method builds a Retrofit call and hands it to ApiHelper.enqueueWithRetry with a listener.
 * Failures and null bodies go through the matching setError helper. Only the paged device-list
 * call is stored in ongoingApiCalls, so cancelOngoingRequest can stop it by tag. That call's
 * failure handler then posts nothing for a cancelled call.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.repository

import android.content.Context
import android.util.ArrayMap
import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.ServerAPI
import com.garlero.riseliving.network.ServerResidentAPI
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.schlage.model.CredentialsResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageConfigInfoResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDevice
import com.garlero.riseliving.ui.resident.automation.schlage.model.SchlageDeviceResponse
import com.garlero.riseliving.ui.resident.automation.schlage.model.UnlockDeviceResponse
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import retrofit2.Call

/**
 * Within this class, the application context is used only to read the fallback error string.
 */
class SchlageRepository @Inject constructor(
    @ApplicationContext val context: Context,
    private val serverResidentAPI: ServerResidentAPI,
    private val serverAPI: ServerAPI,
    private val dataManager: DataManager
) {
    /**
     * Maps a tag to the latest call started under it. The paged fetchDeviceList writes key "1" or
     * "2", and a later call with the same key overwrites the earlier entry without cancelling it.
     */
    private val ongoingApiCalls: ArrayMap<String, Call<*>> = ArrayMap()

    /**
     * Cancel ongoing request
     * */
    fun cancelOngoingRequest(tag: String) {
        // Cancels and removes the entry whose key equals the tag; a tag with no entry does
        // nothing.
        for ((key, value) in ongoingApiCalls) {
            if (key == tag) {
                value.cancel()
                ongoingApiCalls.remove(key)
            }
        }
    }

    /**
     * Reads the property id from dataManager at call time. Unlike the paged overload, it does not
     * register the call for cancellation and does not build schlageDeviceList.
     */
    fun fetchDeviceList(): MutableLiveData<SchlageDeviceResponse> {
        val response = MutableLiveData<SchlageDeviceResponse>()
        val propertyId = dataManager.propertyId
        val call = serverResidentAPI.getSchlageDeviceList(propertyId)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<SchlageDeviceResponse> {
                override fun onFailure(
                    call: Call<SchlageDeviceResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // errorModel may be null, in which case the common unexpected-error string is
                    // used instead.
                    setErrorForDeviceList(response, errorModel?.msg)
                }

                override fun onResponse(responseBody: SchlageDeviceResponse?) {
                    if (responseBody != null) {
                        // This is LiveData setValue, which must run on the main thread, so the
                        // listener has to be invoked there.
                        response.value = responseBody
                    } else {
                        setErrorForDeviceList(response)
                    }
                }
            }
        )


        return response
    }


    /**
     * Requests credentials for the endpoint id stored in dataManager. A null body or a failure
     * yields a CredentialsResponse carrying only errorMessage.
     */
    fun generateCredentials(): MutableLiveData<CredentialsResponse> {
        val response = MutableLiveData<CredentialsResponse>()
        val endPointID = dataManager.endPointID
        val call = serverResidentAPI.generateCredentials(endPointID)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<CredentialsResponse> {
                override fun onFailure(
                    call: Call<CredentialsResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorForCredentials(response, errorModel?.msg)
                }

                override fun onResponse(responseBody: CredentialsResponse?) {
                    if (responseBody != null) {
                        response.value = responseBody
                    } else {
                        setErrorForCredentials(response)
                    }
                }
            }
        )


        return response
    }

    /**
     * Takes no parameters and uses the same success and error handling as the other single-shot
     * fetches.
     */
    fun getConfigInfo(): MutableLiveData<SchlageConfigInfoResponse> {
        val response = MutableLiveData<SchlageConfigInfoResponse>()
        val call = serverResidentAPI.getSchlageConfigInfo()
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<SchlageConfigInfoResponse> {
                override fun onFailure(
                    call: Call<SchlageConfigInfoResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorInConfigInfo(response, errorModel?.msg)
                }

                override fun onResponse(responseBody: SchlageConfigInfoResponse?) {
                    if (responseBody != null) {
                        response.value = responseBody
                    } else {
                        setErrorInConfigInfo(response)
                    }
                }
            }
        )


        return response
    }

    /**
     * Builds an empty CredentialsResponse whose only set field is errorMessage. It uses the server
     * message when present and the common unexpected-error string otherwise, so one LiveData
     * delivers either data or an error object.
     */
    fun setErrorForCredentials(
        response: MutableLiveData<CredentialsResponse>,
        errorMsg: String? = null
    ) {
        val error = CredentialsResponse()
        error.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        response.value = error
    }

    fun setErrorForDeviceList(
        response: MutableLiveData<SchlageDeviceResponse>, errorMsg: String? = null
    ) {
        val error = SchlageDeviceResponse()
        error.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        response.value = error
    }

    /**
     * Like the other error helpers, but it also stores position, so the observer can tell which
     * list item the failed unlock belongs to.
     */
    fun setErrorForUnlockSchlageDevice(
        response: MutableLiveData<UnlockDeviceResponse>,
        position: Int,
        errorMsg: String? = null
    ) {
        val error = UnlockDeviceResponse()
        error.itemPosition = position
        error.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        response.value = error
    }

    fun setErrorInConfigInfo(response: MutableLiveData<SchlageConfigInfoResponse>, errorMsg: String? = null) {
        val error = SchlageConfigInfoResponse()
        error.errorMessage = errorMsg ?: context.resources.getString(R.string.common_unexpected_error)
        response.value = error
    }

    /**
     * Sends the unlock for deviceId and tags the result with position on both success and failure,
     * so the caller can update the matching row. The value 14 is passed unchanged as the API's
     * second argument.
     */
    fun unlockSchlageDevice(deviceId: String?, position: Int): MutableLiveData<UnlockDeviceResponse> {
        val response = MutableLiveData<UnlockDeviceResponse>()
        val call = serverResidentAPI.unlockSchlageDevice(deviceId, 14)
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<UnlockDeviceResponse> {
                override fun onFailure(
                    call: Call<UnlockDeviceResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    setErrorForUnlockSchlageDevice(response, position, errorModel?.msg)
                }

                override fun onResponse(responseBody: UnlockDeviceResponse?) {
                    if (responseBody != null) {
                        // itemPosition is not a serialized field, so the parsed body arrives with
                        // -1 and must be set here before publishing.
                        responseBody.itemPosition = position
                        response.value = responseBody
                    } else {
                        setErrorForUnlockSchlageDevice(response, position)
                    }
                }
            }
        )


        return response
    }
    /**
     * Fetches a paged device list from serverAPI. The page size is 10 only when fetchLockOnly is
     * true; null or false gives a limit of 100.
     */
    fun fetchDeviceList(
        fetchUnitLockOnly: Boolean?, fetchLockOnly: Boolean?, page: Int?, searchTerm: String?
    ): MutableLiveData<SchlageDeviceResponse> {
        val response = MutableLiveData<SchlageDeviceResponse>()
        val limit = if (fetchLockOnly == true) 10 else 100
        val call =
            serverAPI.getSchlageDeviceList(fetchUnitLockOnly, fetchLockOnly, page, limit, searchTerm)

        // The call is keyed "2" for unit-lock-only requests and "1" otherwise (fetchUnitLockOnly
        // null or false). Callers therefore cancel with cancelOngoingRequest("1") or ("2"), and a
        // second request of the same kind replaces the first entry.
        val uniqueNumber = if (fetchUnitLockOnly == true) 2 else 1
        ongoingApiCalls[uniqueNumber.toString()] = call
        ApiHelper.enqueueWithRetry(
            call,
            object : OnCallbackListener<SchlageDeviceResponse> {
                override fun onFailure(
                    call: Call<SchlageDeviceResponse>?,
                    errorModel: ErrorModel?,
                    isRetryOption: Boolean
                ) {
                    // A cancelled call (such as one stopped by cancelOngoingRequest) or a null
                    // call posts nothing, so the LiveData stays unset in that case.
                    if (call != null && !call.isCanceled) {
                        setErrorForDeviceList(response, errorModel?.msg)
                    }
                }

                override fun onResponse(responseBody: SchlageDeviceResponse?) {
                    if (responseBody != null) {
                        // Wraps each raw device in a SchlageDevice flagged with whether this was a
                        // unit-lock-only fetch. If data or device is null, schlageDeviceList is
                        // left as parsed and the body is still published.
                        responseBody.data?.device?.let { devicesData ->
                            responseBody.schlageDeviceList = arrayListOf()
                            devicesData.forEach { deviceData ->
                                responseBody.schlageDeviceList?.add(
                                    SchlageDevice(fetchUnitLockOnly == true, deviceData)
                                )
                            }
                        }
                        response.value = responseBody
                    } else {
                        setErrorForDeviceList(response)
                    }
                }
            }
        )

        return response
    }
}
