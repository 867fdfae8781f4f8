/*
 * Sets the client name, app version and platform headers on each request it handles, then passes
 * the request on down the chain. It reads the request from the chain it is given, so
 * AuthInterceptor can hand it a wrapped chain whose request already carries the Authorization
 * header.
 */
package app.network

import app.data.convert.RequestHeaders
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the SDK's client headers to every request of the unauthenticated client.
 */
class BaseInterceptor(
    private val clientName: String,
    private val appVersion: String,
    private val appPlatform: String
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // header replaces any earlier value under the same name, so these client headers override
        // headers of that name that were already set.
        RequestHeaders.buildClientHeaders(clientName, appVersion, appPlatform).forEach { (name, value) ->
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
