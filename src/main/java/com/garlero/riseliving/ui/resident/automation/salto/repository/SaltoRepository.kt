/*
 * Wraps resident-server requests for the mobile-key flow in LiveData. Each request method creates
 * a fresh MutableLiveData, records its Retrofit call in onGoingApiCallList, enqueues it through
 * ApiHelper.enqueueWithRetry and returns the LiveData at once for the caller to observe. Each
 * failure or response path sets a single value. Errors and empty payloads are turned into response
 * objects carrying a message by the set...ErrorDataValue helpers, so observers tell success from
 * error by inspecting fields rather than receiving null. The callbacks assign data.value directly,
 * which LiveData only allows on the main thread.
 */
package com.garlero.riseliving.ui.resident.automation.salto.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoCreateUserRequest
import com.garlero.riseliving.models.common.mobilekey.salto.SaltoLoginRequest
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoCreateUserResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoMkeyDataResponse
import com.garlero.riseliving.ui.resident.automation.salto.model.SaltoSdkApiKeyResponse
import retrofit2.Call

class SaltoRepository {
    /**
     * Calls are appended when each request starts; nothing in this class removes a finished call,
     * so the list keeps growing until cancelOngoingRequest clears it.
     */
    @JvmField
    val onGoingApiCallList = ArrayList<Call<*>?>()

    /**
     * Cancels every recorded call and then empties the list, so a later cancel only affects
     * requests made after this one; null entries are skipped by the safe call.
     */
    fun cancelOngoingRequest() {
        for (call in onGoingApiCallList) {
            call?.cancel()
        }
        onGoingApiCallList.clear()
    }

    /**
     * Requests key data for the endpoint using the SDK public key rather than sending the whole
     * login request.
     */
    fun getMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val call = App.serverResidentAPI.getMkeyData(
            saltoLoginRequest.endpointId, saltoLoginRequest.saltoSDKPublicKey
        )
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoMkeyDataResponse> {
            override fun onFailure(
                call: Call<SaltoMkeyDataResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // An action of "salto_login" yields a response with only action set and no msg,
                // telling the observer to log in (for example via loginAndGetMkeyData) instead of
                // showing an error.
                val isActionSaltoLogin = errorModel?.action == "salto_login"
                if (isActionSaltoLogin) {
                    val saltoMkeyDataResponse =
                        SaltoMkeyDataResponse().apply { action = errorModel?.action }
                    data.value = saltoMkeyDataResponse
                } else {
                    setSaltoLoginMkeyErrorDataValue(data, errorModel?.msg)
                }
            }

            override fun onResponse(response: SaltoMkeyDataResponse?) {
                // Success requires non-empty saltoMkeyData; a null response or empty data becomes
                // an error carrying the server's msg, or the generic text when msg is null.
                if (response?.saltoMkeyData.isNullOrEmpty()) {
                    setSaltoLoginMkeyErrorDataValue(data, response?.msg)
                } else {
                    data.value = response
                }
            }
        })
        return data
    }

    /**
     * Fetches the SDK API key and publishes it only when the key is present.
     */
    fun getSaltoSdkApiKey(): MutableLiveData<SaltoSdkApiKeyResponse> {
        val data = MutableLiveData<SaltoSdkApiKeyResponse>()
        val call = App.serverResidentAPI.getSaltoSdkApiKey()
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoSdkApiKeyResponse> {
            override fun onFailure(
                call: Call<SaltoSdkApiKeyResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setSaltoSdkApiKeyErrorDataValue(data, errorModel?.msg)
            }

            override fun onResponse(response: SaltoSdkApiKeyResponse?) {
                // The chained safe calls treat a null response, null data or a null or empty key
                // alike, each producing an errorMessage response.
                if (response?.data?.saltoApiKey.isNullOrEmpty()) {
                    setSaltoSdkApiKeyErrorDataValue(data, response?.msg)
                } else {
                    data.value = response
                }
            }
        })
        return data
    }

    /**
     * Sends the full login request and applies the same success rule as getMkeyData, but without
     * the "salto_login" special case, so every failure becomes an error message.
     */
    fun loginAndGetMkeyData(saltoLoginRequest: SaltoLoginRequest): MutableLiveData<SaltoMkeyDataResponse> {
        val data = MutableLiveData<SaltoMkeyDataResponse>()
        val call = App.serverResidentAPI.loginUserOnSalto(saltoLoginRequest)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoMkeyDataResponse> {
            override fun onFailure(
                call: Call<SaltoMkeyDataResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setSaltoLoginMkeyErrorDataValue(data, errorModel?.msg)
            }

            override fun onResponse(response: SaltoMkeyDataResponse?) {
                if (response?.saltoMkeyData.isNullOrEmpty()) {
                    setSaltoLoginMkeyErrorDataValue(data, response?.msg)
                } else {
                    data.value = response
                }
            }
        })
        return data
    }

    fun registerUserOnSalto(saltoCreateUserRequest: SaltoCreateUserRequest): MutableLiveData<SaltoCreateUserResponse> {
        val data = MutableLiveData<SaltoCreateUserResponse>()
        val call = App.serverResidentAPI.registerUserOnSalto(saltoCreateUserRequest)
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onFailure(
                call: Call<SaltoCreateUserResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                // Both outcomes are passed on as ordinary results with msg and action set and
                // errorMessage left unset. For example, code "email_already_exist" with a null msg
                // and null action gives msg = the localized email_already_exist string and action
                // = null.
                val isEmailAlreadyExist = errorModel?.code == "email_already_exist"
                val isActionSaltoLogin = errorModel?.action == "salto_login"
                if (isEmailAlreadyExist || isActionSaltoLogin) {
                    val saltoCreateUserResponse = SaltoCreateUserResponse().apply {
                        msg = errorModel?.msg ?: ResourceProvider.getString(R.string.email_already_exist)
                        action = errorModel?.action
                    }
                    data.value = saltoCreateUserResponse
                } else {
                    setSaltoRegisterErrorDataValue(data, errorModel?.msg)
                }
            }

            override fun onResponse(response: SaltoCreateUserResponse?) {
                // Success is judged only by a non-empty msg; without one, the generic
                // unexpected-error text is stored in errorMessage.
                if (response?.msg.isNullOrEmpty()) {
                    setSaltoRegisterErrorDataValue(data)
                } else {
                    data.value = response
                }
            }
        })
        return data
    }

    /**
     * Reuses the registration response type and error helper, so observers can handle it the same
     * way as registerUserOnSalto.
     */
    fun resendVerificationLink(): MutableLiveData<SaltoCreateUserResponse> {
        val data = MutableLiveData<SaltoCreateUserResponse>()
        val call = App.serverResidentAPI.resendVerificationLink()
        onGoingApiCallList.add(call)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<SaltoCreateUserResponse> {
            override fun onFailure(
                call: Call<SaltoCreateUserResponse>?,
                errorModel: ErrorModel?,
                isRetryOption: Boolean
            ) {
                setSaltoRegisterErrorDataValue(data, errorModel?.msg)
            }

            override fun onResponse(response: SaltoCreateUserResponse?) {
                if (response?.msg.isNullOrEmpty()) {
                    setSaltoRegisterErrorDataValue(data)
                } else {
                    data.value = response
                }
            }
        })
        return data
    }

    /**
     * Key-data errors go into msg, while the other two helpers fill errorMessage, so observers
     * must check a different field per response type. A null message falls back to
     * common_unexpected_error.
     */
    fun setSaltoLoginMkeyErrorDataValue(data: MutableLiveData<SaltoMkeyDataResponse>, message: String? = null) {
        data.value = SaltoMkeyDataResponse().apply {
            msg = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    /**
     * Fills errorMessage, which is why the success path of registration is recognised by msg
     * instead.
     */
    fun setSaltoRegisterErrorDataValue(data: MutableLiveData<SaltoCreateUserResponse>, message: String? = null) {
        data.value = SaltoCreateUserResponse().apply {
            errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }

    fun setSaltoSdkApiKeyErrorDataValue(data: MutableLiveData<SaltoSdkApiKeyResponse>, message: String? = null) {
        data.value = SaltoSdkApiKeyResponse().apply {
            errorMessage = message ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
    }
}
