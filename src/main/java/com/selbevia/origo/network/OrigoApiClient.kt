/*
 * Process-wide OkHttp wrapper. getInstance returns one shared client, and request() turns each
 * OrigoApiEndpoint into an OkHttp Request. enqueue sends it asynchronously and reports to a
 * ResponseHandler; execute sends it synchronously. A transport failure becomes status -1 with a
 * null response in enqueue, and a null return in execute.
 */
package com.selbevia.origo.network

import com.selbevia.origo.network.apiendpoint.OrigoApiEndpoint
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.Response
import java.io.IOException

/**
 * Sends the SDK's [OrigoApiEndpoint] calls over HTTP, for the environment the SDK was configured with.
 */
class OrigoApiClient private constructor() {

    /** Gets the status code, the response (null when the call failed) and its message. */
    interface ResponseHandler {
        fun onResult(statusCode: Int, response: Response?, message: String?)
    }

    /**
     * A single OkHttpClient, so all calls share its connection pool and dispatcher.
     */
    private val httpClient = OkHttpClient()

    /**
     * Stays -1 until configure is called.
     */
    private var environment: Int = -1

    fun configure(environment: Int) {
        this.environment = environment
    }

    fun enqueue(endpoint: OrigoApiEndpoint, handler: ResponseHandler) {
        httpClient.newCall(request(endpoint)).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // -1 marks that no HTTP response arrived; e.message may be null.
                handler.onResult(-1, null, e.message)
            }

            override fun onResponse(call: Call, response: Response) {
                // Runs on OkHttp's callback thread, and the open Response passes to the handler,
                // which is responsible for closing it.
                handler.onResult(response.code, response, response.message)
            }
        })
    }

    /**
     * Blocks the calling thread. Only an IOException becomes null; other exceptions propagate.
     */
    fun execute(endpoint: OrigoApiEndpoint): Response? = try {
        httpClient.newCall(request(endpoint)).execute()
    } catch (e: IOException) {
        null
    }

    private fun request(endpoint: OrigoApiEndpoint): Request {
        val builder = Request.Builder().url(endpoint.url)
        // addHeader keeps repeated names, so two pairs with the same name send both values.
        for ((name, value) in endpoint.headers) {
            builder.addHeader(name, value)
        }
        // Any method other than POST gets no body and goes out as OkHttp's default GET.
        if (endpoint.httpMethod == OrigoApiEndpoint.HttpMethod.POST) {
            // toMediaTypeOrNull yields null for an empty or malformed content type, and the body
            // is then sent without a Content-Type.
            builder.post(endpoint.body.toRequestBody(endpoint.contentType.toMediaTypeOrNull()))
        }
        return builder.build()
    }

    companion object {
        private val instance = OrigoApiClient()

        @JvmStatic
        fun getInstance(): OrigoApiClient = instance
    }
}
