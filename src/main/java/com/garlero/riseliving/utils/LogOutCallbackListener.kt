/*
 * Receives the outcome of the logout request and only logs it; the failure message is logged,
 * while the response body and the retry flag are ignored.
 */
package com.garlero.riseliving.utils

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.staff.LogOutResponse
import com.garlero.riseliving.network.apiHelper.OnCallbackListener

import retrofit2.Call

import timber.log.Timber

class LogOutCallbackListener : OnCallbackListener<LogOutResponse> {
    override fun onFailure(call: Call<LogOutResponse>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
        Timber.d("LogOut onFailure: msg: ${errorModel?.msg}")
    }

    override fun onResponse(response: LogOutResponse?) {
        Timber.d("LogOut onResponse")
    }
}
