package com.dallanex.kastlesdk.services.api

import com.dallanex.kastlesdk.services.api.model.response.KSRefreshReadersResponse

/**
 * This class will to called from Handler to perform the delivery of the response in the UI thread.
 */
internal class ResponseDeliveryRunnable(
    private val api: KSRefreshReadersAPI,
    private val response: KSRefreshReadersResponse
) : Runnable {
    override fun run() {
        // Null once the caller's callback has been collected; the response is then discarded.
        val callback = api.mCallback.get()
        callback?.onResponse(response)
    }
}
