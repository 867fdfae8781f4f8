package com.garlero.riseliving.utils

import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import okhttp3.Headers
import retrofit2.Call

object BaseServerContractor {
    /**
     * An OnCallbackListener that reports a body as onSuccess and anything else (no body, a
     * failure) as onError with the error's code and message.
     */
    abstract class HttpResponseCallback<T> : OnCallbackListener<T> {
        abstract fun onSuccess(response: T)

        abstract fun onError(code: Int, errorMessage: String, headers: Headers?)

        override fun onResponse(response: T?) {
            if (response != null) onSuccess(response) else onError(0, "", null)
        }

        override fun onFailure(call: Call<T>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
            onError(errorModel?.responseCode ?: 0, errorModel?.msg.orEmpty(), null)
        }
    }
}
