/*
 * Calls the resident API either to get an OpenPath mobile credential token or to add the user to
 * OpenPath. Each call returns a new MutableLiveData that the retrying request fills later. A
 * response counts as success only if it carries a non-empty token. Anything else, including a
 * network failure, becomes an AddOpenPathUserResponse that holds only a message, so observers
 * detect failure by an empty token.
 */
package com.garlero.riseliving.ui.resident.automation.openpath.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.openpath.AddOpenPathUserResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import retrofit2.Call

open class OpenPathRepository {

    fun getOpenPathToken(endPointId: String?) : MutableLiveData<AddOpenPathUserResponse> {
        val data = MutableLiveData<AddOpenPathUserResponse>()
        val response = App.serverResidentAPI.getOpenPathMobileCredentialToken(endPointId)
        ApiHelper.enqueueWithRetry(response, object : OnCallbackListener<AddOpenPathUserResponse> {
            override fun onFailure(call: Call<AddOpenPathUserResponse>?, error: ErrorModel?, isRetryOption: Boolean) {
                setOpenPathErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: AddOpenPathUserResponse?) {
                // Example: an HTTP success with an empty token is still reported through the error
                // path.
                if (response?.openPathData?.token?.isNotEmpty() == true) {
                    data.postValue(response)
                } else {
                    setOpenPathErrorDataValue(data, response?.msg)
                }
            }
        })
        return data
    }

    fun registerUserOnOpenPath(endPointId: String?) : MutableLiveData<AddOpenPathUserResponse> {
        val data = MutableLiveData<AddOpenPathUserResponse>()
        val params = HashMap<String, String>()
        // A null endpoint id sends an empty parameter map rather than a null value.
        endPointId?.let { params["endpoint_id"] = it }
        val response = App.serverResidentAPI.addUserOnOpenPath(params)
        ApiHelper.enqueueWithRetry(response, object : OnCallbackListener<AddOpenPathUserResponse> {
            override fun onFailure(call: Call<AddOpenPathUserResponse>?, error: ErrorModel?, isRetryOption: Boolean) {
                setOpenPathErrorDataValue(data, error?.msg)
            }

            override fun onResponse(response: AddOpenPathUserResponse?) {
                if (response?.openPathData?.token?.isNotEmpty() == true) {
                    data.postValue(response)
                } else {
                    setOpenPathErrorDataValue(data, response?.msg)
                }
            }

        })
        return data
    }

    /**
     * The message falls back to the generic unexpected-error string when the server sends none.
     */
    fun setOpenPathErrorDataValue(data: MutableLiveData<AddOpenPathUserResponse>, msg: String? = null) {
        val errorResponseData = AddOpenPathUserResponse().apply {
            this.msg = msg ?: ResourceProvider.getString(R.string.common_unexpected_error)
        }
        // Unlike the postValue used on success, setValue delivers at once and must be called on
        // the main thread.
        data.value = errorResponseData
    }
}
