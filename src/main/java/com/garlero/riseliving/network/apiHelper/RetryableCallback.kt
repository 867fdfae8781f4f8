/*
 * Wraps a Retrofit Callback so that failed sends are retried and only the final outcome reaches
 * the subclass hooks. A retry clones the original call and enqueues this same instance again.
 * Before a retry is counted, non-successful responses with a listed status code in an active
 * session go to ApiHelper.isErrorOccurred. If it claims one, the call is parked for re-sending
 * after a token refresh.
 */
package com.garlero.riseliving.network.apiHelper

import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.network.constants.Constants

import java.text.ParseException

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * It will handle retry of that api
 */
abstract class RetryableCallback<T>(val call: Call<T>, var totalRetries: Int) : Callback<T> {
    /**
     * Shared by every clone, since the same instance is enqueued again; with totalRetries 3 a call
     * is sent up to four times before a final hook runs.
     */
    private var retryCount = 0
    @Throws(ParseException::class)
    abstract fun onFinalResponse(call: Call<T>, response: Response<T>)
    abstract fun onFinalError(call: Call<T>, errorModel: ErrorModel)
    abstract fun onFinalFailure(call: Call<T>, throwable: Throwable)
    override fun onFailure(call: Call<T>, throwable: Throwable) {
        if (retryCount++ < totalRetries) {
            this.call.clone().enqueue(this)
        } else {
            onFinalFailure(call, throwable)
        }
    }

    override fun onResponse(call: Call<T>, response: Response<T>) {
        if (response.isSuccessful) {
            onFinalResponse(call, response)
        } else {
            // The error body is read once into a string, which goes both to the token check and to
            // getErrorResponse.
            val rawJSON = if (response.errorBody() != null) response.errorBody()?.string() ?: "" else ""
            if (App.dataManager.isActive == true && Constants.RESPONSE_ERROR_CODE_LIST.contains(response.code())) {
                if (ApiHelper.isErrorOccurred(rawJSON)) {
                    // Parked before retryCount is touched, so the re-sent clone keeps all its
                    // remaining retries.
                    ApiHelper.addRequestApiInQueue(call, this)
                    return
                }
            }
            if (retryCount++ < totalRetries) {
                this.call.clone().enqueue(this)
            } else {
                onFinalError(call, ApiHelper.getErrorResponse(rawJSON, response.code()))
            }
        }
    }
}
