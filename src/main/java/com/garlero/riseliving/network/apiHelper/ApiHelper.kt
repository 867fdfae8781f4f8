/*
 * Sends Retrofit calls with retries and checks the bearer token's age first, holding requests
 * while the token is refreshed. The token-aware enqueueWithRetry decides from the minutes left on
 * the token. With more than one minute left it sends the call at once, and inside the refresh
 * window it also starts a background refresh. With one minute or less it holds the call in
 * PRE_API_CALL_MAP until the refresh ends. RetryableCallback passes listed error responses to
 * isErrorOccurred, which can start a refresh and park the call in PENDING_CALL_MAP. When a refresh
 * finishes, executeTokenUpdateRequest releases the held pre-requests and asset listeners, re-sends
 * parked calls after a success it started for an expired token, and fails every held call after an
 * error.
 */
package com.garlero.riseliving.network.apiHelper

import android.util.ArrayMap
import android.widget.ImageView

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ResourceProvider
import com.garlero.riseliving.di.module.NetworkModule
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnTokenUpdateListener
import com.garlero.riseliving.models.common.AssetsReloadData
import com.garlero.riseliving.models.common.error.ErrorModel
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestRequest
import com.garlero.riseliving.models.resident.visitors.AddSingleGuestResponse
import com.garlero.riseliving.models.resident.visitors.UpdateUserGuestsRequest
import com.garlero.riseliving.models.resident.visitors.ValidateVisitorGuestRequest
import com.garlero.riseliving.network.TokenUpdateHelper
import com.garlero.riseliving.utils.BaseUtil.Companion.checkConnection
import com.garlero.riseliving.utils.BaseUtil.Companion.getErrorResponseBody
import com.garlero.riseliving.utils.BaseUtil.Companion.isValidJsonObject
import com.garlero.riseliving.utils.BaseUtil.Companion.logoutUnAuthorizedUser
import com.garlero.riseliving.utils.BaseUtil.Companion.minutesDifferenceFromCurrentTime
import com.garlero.riseliving.utils.BaseUtil.Companion.prodUrl

import java.io.IOException
import java.text.ParseException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Call
import retrofit2.Response

import timber.log.Timber

/**
 * The flag and the three maps live for the whole process and are shared by every caller and every
 * OkHttp callback thread.
 */
object ApiHelper {

    /**
     * True from the start of a refresh until either TokenUpdateHelper callback runs, and also
     * cleared by a logout response; every refresh trigger checks it, so at most one refresh runs
     * at a time.
     */
    private var isRequestExecuting = false

    /**
     * Calls that got an expired-token response, keyed by the call and stored with the
     * RetryableCallback that owns it, so the retry count carries over when the call is re-sent.
     */
    private val PENDING_CALL_MAP = ArrayMap<Call<*>, RetryableCallback<*>>()

    /**
     * Calls not yet sent because the token had one minute or less left; a second put with the same
     * Call replaces the earlier listener.
     */
    private val PRE_API_CALL_MAP = ArrayMap<Call<Any>, OnCallbackListener<Any>>()

    /**
     * Listeners waiting for a refresh to finish; a listener is stored only once, so a second
     * registration keeps its first ImageView and asset type.
     */
    private val PENDING_ASSETS_LISTENER_MAP = ArrayMap<OnAssetsReloadListener, AssetsReloadData>()

    /**
     * Forces a refresh whatever the token's age; if a refresh is already running, none starts, and
     * the listener is called when the running refresh finishes.
     */
    fun requestUpdateToken(
            imageView: ImageView? = null,
            assetType: String = "ASSET_IMAGE_URL",
            onAssetsReloadListener: OnAssetsReloadListener? = null
    ) {
        executeTokenUpdateRequest(true, true)
        setAssetReloadListener(imageView, assetType, onAssetsReloadListener)
    }

    private fun setAssetReloadListener(
            reloadImageView: ImageView? = null,
            assetsType: String = "ASSET_IMAGE_URL",
            assetsReloadListener: OnAssetsReloadListener? = null
    ) {
        assetsReloadListener?.let { listener ->
            val data = AssetsReloadData().apply {
                this.imageView = reloadImageView
                this.assetType = assetsType
            }
            // For image assets the listener is kept only with a non-null ImageView, because
            // executePendingAssetsRequest checks that view's parent before calling it; other asset
            // types are kept with no view.
            if (assetsType == "ASSET_IMAGE_URL") {
                reloadImageView?.let {
                    if (!PENDING_ASSETS_LISTENER_MAP.containsKey(listener)) {
                        PENDING_ASSETS_LISTENER_MAP[listener] = data
                    }
                }
            } else {
                if (!PENDING_ASSETS_LISTENER_MAP.containsKey(listener)) {
                    PENDING_ASSETS_LISTENER_MAP[listener] = data
                }
            }
        }
    }

    fun isRefreshTokenExpired(
            imageView: ImageView? = null,
            assetType: String = "ASSET_IMAGE_URL",
            onAssetsReloadListener: OnAssetsReloadListener? = null
    ): Boolean {
        // More than one minute left counts as valid. Inside the refresh window (30 minutes on the
        // production URL, 5 otherwise) a background refresh starts, which releases only what was
        // held while it ran. For example, 12 minutes left refreshes early on production but not
        // elsewhere.
        if (minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) > 1) {
            if (minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) < if (App.dataManager.baseUrl == prodUrl) 30 else 5) {
                executeTokenUpdateRequest(false, false)
            }
            return false
        } else {
            // With one minute or less left the refresh counts as expired and as a pre-request, so
            // a success re-sends PRE_API_CALL_MAP and leaves PENDING_CALL_MAP alone.
            executeTokenUpdateRequest(true, true)
            setAssetReloadListener(imageView, assetType, onAssetsReloadListener)
            return true
        }
    }

    /**
     * When isTokenExpired is false the refresh is proactive. Whatever started it, both outcomes
     * release the held pre-requests and asset listeners, which may have been held while it ran. A
     * success also re-sends requests that already failed with an expired token when isTokenExpired
     * is true and isPreRequest false.
     */
    fun executeTokenUpdateRequest(isTokenExpired: Boolean, isPreRequest: Boolean) {
        // A trigger during a running refresh is dropped, not queued. What it held is released by
        // the running refresh when it finishes.
        if (isRequestExecuting) {
            return
        }
        // Set before the request goes to TokenUpdateHelper, so triggers that arrive meanwhile
        // return at the check above.
        isRequestExecuting = true
        TokenUpdateHelper.updateAuthBearerToken(object : OnTokenUpdateListener {
            override fun onTokenUpdateSuccess() {
                isRequestExecuting = false
                // Only a refresh started with isTokenExpired true and isPreRequest false, as
                // isErrorOccurred starts it, re-sends the calls parked in PENDING_CALL_MAP.
                if (isTokenExpired && !isPreRequest) {
                    executePendingApiRequest()
                }
                executePreApiRequest()
                executePendingAssetsRequest(true)
            }

            override fun onTokenUpdateError() {
                // The flag is cleared first, listeners hear false, and every held call is failed
                // rather than sent.
                isRequestExecuting = false
                executePendingAssetsRequest(false)
                executeFailedApiRequest()
            }
        })
    }

    /**
     * Image listeners are called only while their view still has a parent, so detached views are
     * skipped. An exception from one listener ends the loop, and the map is cleared afterwards in
     * either case.
     */
    private fun executePendingAssetsRequest(isTokenUpdated: Boolean) {
        try {
            for (reloadItem in PENDING_ASSETS_LISTENER_MAP.entries) {
                if (reloadItem.value.assetType == "ASSET_IMAGE_URL") {
                    reloadItem.value.imageView?.apply {
                        parent?.let {
                            reloadItem.key?.onSuccessListener(isTokenUpdated)
                        }
                    }
                } else {
                    reloadItem.key?.onSuccessListener(isTokenUpdated)
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            Timber.e("ApiHelper - executePendingAssetsRequest - errMessage: ${e.message}")
        }
        PENDING_ASSETS_LISTENER_MAP.clear()
    }

    fun executePendingApiRequest() {
        for (callItem in PENDING_CALL_MAP.entries) {
            // The casts bring back the element type that the wildcard map loses; a Retrofit Call
            // can run only once, so a clone is sent.
            val callValue: Call<Any> = callItem.key as Call<Any>
            val callbackValue: RetryableCallback<Any> = callItem.value as RetryableCallback<Any>
            val call: Call<Any> = callValue.clone()
            // Enqueued with the original RetryableCallback, so its retry counter goes on from
            // where it stopped instead of starting over.
            call.enqueue(callbackValue)
        }
        PENDING_CALL_MAP.clear()
    }

    fun executePreApiRequest() {
        for (callItem in PRE_API_CALL_MAP.entries) {
            val callValue: Call<Any> = callItem.key
            val callbackValue: OnCallbackListener<Any> = callItem.value
            val call: Call<Any> = callValue.clone()
            // Sent with retryCount 0, so a held pre-request gets no retry: its first failure goes
            // straight to the listener.
            enqueueWithRetry(call, 0, callbackValue)
        }
        PRE_API_CALL_MAP.clear()
    }

    private fun executeFailedApiRequest() {
        for (callItem in PRE_API_CALL_MAP.entries) {
            val call: Call<Any> = callItem.key
            val request: OnCallbackListener<Any> = callItem.value
            // Held pre-requests get onFailure with isRetryOption false. Parked calls below get
            // onFinalError, which each RetryableCallback routes to its own listener.
            request.onFailure(call, ErrorModel().apply {
                this.code = "token_update_request_failed"
                this.msg = ResourceProvider.getString(R.string.common_error_message)
            }, false)
        }
        PRE_API_CALL_MAP.clear()

        for (callItem in PENDING_CALL_MAP.entries) {
            val callValue: Call<Any> = callItem.key as Call<Any>
            val callbackValue: RetryableCallback<Any> = callItem.value as RetryableCallback<Any>
            callbackValue.onFinalError(callValue, ErrorModel().apply {
                this.code = "token_update_request_failed"
                this.msg = ResourceProvider.getString(R.string.common_error_message)
            })
        }
        PENDING_CALL_MAP.clear()
    }

    /**
     * Without a refresh token the call is sent with no token check. For example, with 10 minutes
     * left on a non-production URL the call is sent and no refresh starts, because 10 is above 1
     * and not below 5. With 1 minute left it is held. With no connection the listener gets the
     * enable-internet message and nothing is sent.
     */
    fun <T> enqueueWithRetry(call: Call<T>, callback: OnCallbackListener<T>) {
        if (checkConnection(App.context)) {
            if (App.dataManager.refreshToken == null) {
                enqueueWithRetry(call, 0, callback)
            } else {
                if (minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) > 1) {
                    if (minutesDifferenceFromCurrentTime(App.dataManager.authBearerTokenExpirationTime) < if (App.dataManager.baseUrl == prodUrl) 30 else 5) {
                        if (!isRequestExecuting) {
                            executeTokenUpdateRequest(false, false)
                        }
                    }
                    enqueueWithRetry(call, 0, callback)
                } else {
                    if (!isRequestExecuting) {
                        executeTokenUpdateRequest(true, true)
                    }
                    // Held until the refresh that is running or was just started finishes; it is
                    // then re-sent or failed in executeTokenUpdateRequest.
                    PRE_API_CALL_MAP[call as Call<Any>] = callback as OnCallbackListener<Any>
                }
            }
        } else {
            callback.onFailure(call, ErrorModel().apply {
                msg = App.context?.resources?.getString(R.string.common_enable_internet)
            }, false)
        }
    }

    // For listeners declared on the nullable body type.
    @JvmName("enqueueWithRetryNullable")
    @Suppress("UNCHECKED_CAST")
    fun <T : Any> enqueueWithRetry(call: Call<T>, callback: OnCallbackListener<T?>) = enqueueWithRetry(call as Call<T?>, callback)

    /**
     * The guest endpoints build their call from the resident API and pass it through the
     * token-aware overload.
     */
    fun addSingleGuest(request: AddSingleGuestRequest, callback: OnCallbackListener<AddSingleGuestResponse>) =
        enqueueWithRetry(App.appResidentComponent.getServerResidentAPI().addSingleGuest(request), callback)

    fun validateGuest(request: ValidateVisitorGuestRequest, callback: OnCallbackListener<AddSingleGuestResponse>) =
        enqueueWithRetry(App.appResidentComponent.getServerResidentAPI().validateGuest(request), callback)

    fun updateUserGuest(request: UpdateUserGuestsRequest, callback: OnCallbackListener<AddSingleGuestResponse>) =
        enqueueWithRetry(App.appResidentComponent.getServerResidentAPI().updateUserGuests(request), callback)

    // For callers that pass a plain retrofit Callback: sent with the same retries.
    fun <T> enqueueWithRetry(call: Call<T>, callback: retrofit2.Callback<T>) {
        // Three retries. An error model reaches the plain callback only as a Throwable carrying
        // its message.
        call.enqueue(object : RetryableCallback<T>(call, 3) {
            override fun onFinalResponse(call: Call<T>, response: Response<T>) = callback.onResponse(call, response)
            override fun onFinalError(call: Call<T>, errorModel: ErrorModel) = callback.onFailure(call, Throwable(errorModel.msg))
            override fun onFinalFailure(call: Call<T>, throwable: Throwable) = callback.onFailure(call, throwable)
        })
    }

    /**
     * Retries the request up to retryCount times when the network call fails
     * or the response is not successful
     */
    fun <T> enqueueWithRetry(call: Call<T>, retryCount: Int, callbackListener: OnCallbackListener<T>) {
        if (checkConnection(App.context)) {
            call.enqueue(object : RetryableCallback<T>(call, retryCount) {
                @Throws(ParseException::class)
                override fun onFinalResponse(call: Call<T>, response: Response<T>) {
                    // Only successful responses reach here; a null body is passed on as null.
                    callbackListener.onResponse(response.body())
                }

                override fun onFinalFailure(call: Call<T>, throwable: Throwable) {
                    // A cancelled call, as after cancelOngoingApiCalls, is only logged, and the
                    // listener is not told.
                    if (!call.isCanceled) {
                        // isRetryOption is true for transport failures and false for server error
                        // responses.
                        callbackListener.onFailure(call, getErrorResponseBody(throwable), true)
                        Timber.d("onFinalFailure - URL: ${call.request().url}, throwable: $throwable")
                    } else {
                        Timber.d("onFinalFailure - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                    }
                }

                override fun onFinalError(call: Call<T>, errorModel: ErrorModel) {
                    if (!call.isCanceled) {
                        callbackListener.onFailure(call, errorModel, false)
                        Timber.d("onFinalError - URL: ${call.request().url}, msg:  ${errorModel.msg}")
                    } else {
                        Timber.d("onFinalError - URL: ${call.request().url}, isCanceled: ${call.isCanceled}")
                    }
                }
            })
        } else {
            callbackListener.onFailure(call, ErrorModel().apply {
                msg = App.context?.resources?.getString(R.string.common_enable_internet)
            }, false)
        }
    }

    /**
     * Used whenever the body cannot be read as an ErrorModel: sets the server_error code and the
     * common message.
     */
    private fun setDefaultError(error: ErrorModel) {
        error.code = "server_error"
        error.msg = ResourceProvider.getString(R.string.common_error_message)
    }

    fun cancelOngoingApiCalls() {
        NetworkModule.okHttpClientInstance?.dispatcher?.cancelAll();
    }

    fun <T> addRequestApiInQueue(call: Call<T>, retryableCallback: RetryableCallback<T>) {
        // Callbacks of several OkHttp threads add to the map at once.
        synchronized(PENDING_CALL_MAP) { PENDING_CALL_MAP[call] = retryableCallback }
    }

    /**
     * A body that is a valid JSON object is parsed into ErrorModel, and the HTTP code and raw body
     * are attached to it. An empty or non-object body gives the default server_error with no
     * response code. A body that Gson cannot map gives the default error and keeps the raw body.
     */
    fun getErrorResponse(rawJSON: String, code: Int): ErrorModel {
        var errorResponse = ErrorModel()
        try {
            Timber.d(" getErrorResponse: rawJSON:- $rawJSON")
            rawJSON.let { response ->
                if (response.isNotEmpty() && isValidJsonObject(response)) {
                    val gson = Gson()
                    errorResponse = try {
                        gson.fromJson(response, ErrorModel::class.java)
                    } catch (err: JsonSyntaxException) {
                        setDefaultError(errorResponse)
                        errorResponse.errorResponse = response
                        return errorResponse
                    }

                    try {
                        errorResponse.responseCode = code
                    } catch (err: JsonSyntaxException) {
                        setDefaultError(errorResponse)
                        errorResponse.errorResponse = response
                        return errorResponse
                    }
                    errorResponse.errorResponse = response
                } else {
                    setDefaultError(errorResponse)
                }
            }
        } catch (err: IOException) {
            setDefaultError(errorResponse)
            err.printStackTrace()
        } catch (err: JSONException) {
            setDefaultError(errorResponse)
            err.printStackTrace()
        }
        return errorResponse
    }

    /**
     * Returns true when the caller should park its call. That happens for an expired-token code
     * while no refresh is running, which starts one, or for a logout action. An expired-token code
     * during a running refresh returns false, so the call goes on through its normal retry or
     * error path.
     */
    fun isErrorOccurred(rawJSON: String): Boolean {
        try {
            if (isValidJsonObject(rawJSON)) {
                val jsonObject = JSONObject(rawJSON)
                if (jsonObject.optString("code") == "bearer_token_expired") {
                    if (!isRequestExecuting) {
                        executeTokenUpdateRequest(true, false)
                        return true
                    }
                } else if (jsonObject.optString("action").equals("logout", ignoreCase = true)) {
                    // Cleared before cancelling and logging out, so later refresh triggers are not
                    // dropped by the flag.
                    isRequestExecuting = false
                    cancelOngoingApiCalls()
                    logoutUnAuthorizedUser(App.context, jsonObject.optString("code"))
                    return true
                }
            }
        } catch (err: IOException) {
            err.printStackTrace()
        } catch (err: JSONException) {
            err.printStackTrace()
        }
        return false
    }


    /**
     * A reload listener that only needs to hear of a successful token refresh: the session is
     * restored and the held call can run again.
     */
    interface OnGetTokenDoneListener : OnAssetsReloadListener {
        fun sessionRestoreOnTokenDone()

        override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
            if (isRefreshTokenSuccess) sessionRestoreOnTokenDone()
        }
    }
}
