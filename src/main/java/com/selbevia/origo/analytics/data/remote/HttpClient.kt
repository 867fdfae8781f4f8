package com.selbevia.origo.analytics.data.remote

/**
 * HTTP methods of the Mel backend calls.
 */
enum class HttpClient {
    GET,
    POST
}
