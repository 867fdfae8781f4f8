/*
 * Turns callback-based loaders and Retrofit calls into suspend functions by wrapping each in
 * suspendCancellableCoroutine. A caller stays suspended until a listener fires: success resumes
 * with the value, and failure resumes with an exception that carries the server message or a
 * generic localized one. The Context receiver supplies the string resources for those messages.
 * Each listener checks isActive first. When the continuation is no longer active, it logs and
 * hands off to one of the two error helpers at the end of the file.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnDBDataLoadedListener
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.common.HomeCheckResponse
import com.garlero.riseliving.network.apiHelper.ApiHelper
import com.garlero.riseliving.network.apiHelper.OnCallbackListener
import com.garlero.riseliving.network.apiHelper.exception.ApiException
import com.garlero.riseliving.ui.util.data.BaseServerDataHelper
import com.garlero.riseliving.ui.util.data.DataManager
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import retrofit2.Call
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends until the home check has been fetched and saved. The result comes from the DB-saved
 * callback, not the server listener, so callers receive the response only once it is stored.
 */
suspend fun Context.fetchHomeCheckData(dataManager: DataManager) =
    suspendCancellableCoroutine<HomeCheckResponse> { continuation ->
        val listener = object : BaseServerDataHelper.Listener {
            // Left empty because success is taken from onUserDBDataSaved instead.
            override fun onUserDataLoad(homeCheckResponse: HomeCheckResponse?) {}

            override fun onUserDataFailed(errorMessage: String) {
                if (continuation.isActive) {
                    continuation.resumeWithException(Exception(errorMessage))
                } else {
                    Timber.d("CallBackHandler - fetchHomeCheckData - onUserDataFailed, continuation is not active")
                    setContinuationNoActiveError(continuation, this@fetchHomeCheckData)
                }
            }
        }

        val onDBDataLoadedListener = object : OnDBDataLoadedListener {
            override fun onUserDBDataSaved(homeCheckResponse: HomeCheckResponse) {
                super.onUserDBDataSaved(homeCheckResponse)
                if (continuation.isActive) {
                    continuation.resume(homeCheckResponse)
                } else {
                    Timber.d("CallBackHandler - fetchHomeCheckData - onUserDBDataSaved, continuation is not active")
                    setContinuationNoActiveError(continuation, this@fetchHomeCheckData)
                }
            }
        }

        // Both listeners are passed together, and whichever fires first while the continuation is
        // active decides the result.
        BaseServerDataHelper.getHomeCheckAndSave(
            this@fetchHomeCheckData,
            listener = listener,
            dataManager = dataManager,
            dbDataLoadedListener = onDBDataLoadedListener
        )
    }

/**
 * The same as [Context.fetchHomeCheckData], for callers that pass the context as an argument.
 */
@JvmName("fetchHomeCheckDataWith")
suspend fun fetchHomeCheckData(context: Context, dataManager: DataManager): HomeCheckResponse =
    context.fetchHomeCheckData(dataManager)

/**
 * Suspends until the Retrofit call finishes and returns its body. Otherwise it throws an Exception
 * whose message is the server error text or the generic fallback string.
 */
suspend fun <T> Context.processNetworkCall(call: Call<T>) = suspendCancellableCoroutine<T> { continuation ->
    val onCallbackListener = object : OnCallbackListener<T> {
        // isRetryOption is not used, so any failure ends the suspension.
        override fun onFailure(call: Call<T>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
            if (continuation.isActive) {
                // When the server supplied an ErrorModel, its msg becomes the exception message;
                // otherwise the localized common_something_went_wrong text is used.
                if (errorModel != null) {
                    continuation.resumeWithException(Exception(errorModel.msg))
                } else {
                    continuation.resumeWithException(Exception(this@processNetworkCall.getString(R.string.common_something_went_wrong)))
                }
            } else {
                Timber.d("CallBackHandler - processNetworkCall - onFailure, continuation is not active")
                setContinuationNoActiveError(continuation, this@processNetworkCall)
            }
        }

        override fun onResponse(response: T?) {
            if (continuation.isActive) {
                // A successful callback that delivers null is still treated as a failure, so
                // callers never receive null. For example, a null response throws with the generic
                // text.
                if (response != null) {
                    continuation.resume(response)
                } else {
                    continuation.resumeWithException(Exception(this@processNetworkCall.getString(R.string.common_something_went_wrong)))
                }
            } else {
                Timber.d("CallBackHandler - processNetworkCall - onResponse, continuation is not active")
                setContinuationNoActiveError(continuation, this@processNetworkCall)
            }
        }
    }
    // No cancellation handler is registered, so after the coroutine is cancelled the call still
    // completes and its callback takes the inactive branch.
    ApiHelper.enqueueWithRetry(call, onCallbackListener)
}

/**
 * Works like processNetworkCall, but failures throw ApiException wrapping the full ErrorModel, so
 * callers can read more than the message.
 */
suspend fun <T> Context.processNetworkCallWithErrorModel(call: Call<T>) = suspendCancellableCoroutine<T> { continuation ->
    val onCallbackListener = object : OnCallbackListener<T> {
        override fun onFailure(call: Call<T>?, errorModel: ErrorModel?, isRetryOption: Boolean) {
            if (continuation.isActive) {
                if (errorModel != null) {
                    continuation.resumeWithException(ApiException(errorModel))
                } else {
                    // With no ErrorModel, a new one is built that holds only the generic message,
                    // so the exception type stays ApiException.
                    continuation.resumeWithException(ApiException(
                        ErrorModel().apply {
                            msg = getString(R.string.common_something_went_wrong)
                        }
                    ))
                }
            } else {
                Timber.d("CallBackHandler - processNetworkCallWithErrorModel - onFailure, continuation is not active")
                setContinuationNoActiveCustomError(continuation, this@processNetworkCallWithErrorModel)
            }
        }

        override fun onResponse(response: T?) {
            if (continuation.isActive) {
                if (response != null) {
                    continuation.resume(response)
                } else {
                    // A null body here throws a plain Exception rather than ApiException.
                    continuation.resumeWithException(Exception(this@processNetworkCallWithErrorModel.getString(R.string.common_something_went_wrong)))
                }
            } else {
                Timber.d("CallBackHandler - processNetworkCallWithErrorModel - onResponse, continuation is not active")
                setContinuationNoActiveCustomError(continuation, this@processNetworkCallWithErrorModel)
            }
        }
    }
    ApiHelper.enqueueWithRetry(call, onCallbackListener)
}

// Resumes the continuation with a generic error on the default dispatcher
/**
 * The same as [Context.processNetworkCall], for callers that pass the context as an argument.
 */
@JvmName("processNetworkCallWith")
suspend fun <T> processNetworkCall(context: Context, call: Call<T>): T = context.processNetworkCall(call)

/**
 * The same as [Context.processNetworkCallWithErrorModel], for callers that pass the context as an argument.
 */
@JvmName("processNetworkCallWithErrorModelWith")
suspend fun <T> processNetworkCallWithErrorModel(context: Context, call: Call<T>): T =
    context.processNetworkCallWithErrorModel(call)

/**
 * Called from the inactive branches of fetchHomeCheckData and processNetworkCall. Launching in a
 * fresh scope on Dispatchers.Default moves the resume off the callback's thread. With a null
 * context the exception message is null.
 */
fun setContinuationNoActiveError(continuation: CancellableContinuation<*>, context: Context?) {
    CoroutineScope(Dispatchers.Default).launch {
        continuation.resumeWithException(Exception(context?.getString(R.string.common_something_went_wrong)))
    }
}

// Resumes the continuation with a generic ApiException on the default dispatcher
fun setContinuationNoActiveCustomError(continuation: CancellableContinuation<*>, context: Context?) {
    CoroutineScope(Dispatchers.Default).launch {
        // Works like setContinuationNoActiveError but wraps the message in an ErrorModel, matching
        // the ApiException that processNetworkCallWithErrorModel callers catch. A null context
        // leaves msg null.
        continuation.resumeWithException(ApiException(
            ErrorModel().apply {
                msg = context?.getString(R.string.common_something_went_wrong)
            }
        ))
    }
}
