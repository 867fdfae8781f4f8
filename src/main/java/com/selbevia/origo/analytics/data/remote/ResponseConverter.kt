/*
 * Turns an OkHttp Response into an ApiResponse holding its status code and body text, or empty
 * text when there is no body.
 */
package com.selbevia.origo.analytics.data.remote

import java.io.IOException

import okhttp3.Response

internal object ResponseConverter {

    @Throws(IOException::class)
    fun fromResponse(
        response: Response
    ): ApiResponse =
        ApiResponse(response.code, response.body?.string().orEmpty()).apply {
            response.code
            message
        }

}
