/*
 * Sends an access-log request to the resident server through ApiHelper's retrying enqueue, in two
 * forms that make the same call: one hands back LiveData filled later by the callback, the other
 * suspends until the callback resumes it. Each builds a fresh Retrofit call per request, since a
 * Retrofit Call can be executed only once.
 */
package com.garlero.riseliving.ui.resident.automation.common.repository

import androidx.lifecycle.MutableLiveData
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.common.mobilekey.AccessLogRequest
import com.garlero.riseliving.models.common.mobilekey.AccessLogResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

open class AccessLogRepositoryImpl : IAccessLogRepository {

    override fun saveAccessLog(accessLogRequest: AccessLogRequest): MutableLiveData<AccessLogResponse> {
        // Returned empty at once; the value arrives later via postValue, which may be called from
        // any thread, so observers must not expect it synchronously.
        val data = MutableLiveData<AccessLogResponse>()
        val call: Call<AccessLogResponse> = App.serverResidentAPI.saveAccessLog(accessLogRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AccessLogResponse> {
            override fun onFailure(call: Call<AccessLogResponse>? , error: ErrorModel? , isRetryOption: Boolean) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $accessLogRequest")
                // A failure is still posted as an AccessLogResponse, carrying only the error's msg
                // (null if error is null); a successful response may also be null.
                val errorData = AccessLogResponse().apply { this.message = error?.msg }
                data.postValue(errorData)
            }

            override fun onResponse(response: AccessLogResponse?) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $accessLogRequest")
                data.postValue(response)
            }
        })
        return data
    }

    // Suspend function for coroutines
    override suspend fun saveAccessLogs(accessLogRequest: AccessLogRequest): Result<AccessLogResponse> = suspendCancellableCoroutine { continuation ->
        val call: Call<AccessLogResponse> = App.serverResidentAPI.saveAccessLog(accessLogRequest)
        ApiHelper.enqueueWithRetry(call, object : OnCallbackListener<AccessLogResponse> {
            override fun onFailure(call: Call<AccessLogResponse>? , error: ErrorModel? , isRetryOption: Boolean) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, onFailure: $accessLogRequest")
                // Failure throws an Exception out of the suspended call instead of returning
                // Result.Failure, so callers need a try/catch as well as a check of the Result;
                // its message is null when error is.
                continuation.resumeWithException(Exception(error?.msg))
            }

            override fun onResponse(response: AccessLogResponse?) {
                Timber.d("AccessLogRepositoryImpl - saveAccessLog, Success: $accessLogRequest")
                // A non-null body resumes the coroutine with Result.Success, a null body with a
                // Result.Failure.
                response?.let {
                    continuation.resume(Result.Success(it))
                } ?: continuation.resume(Result.Failure(Exception("Empty response body")))
            }
        })
    }
}
