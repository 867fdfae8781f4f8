package com.selbevia.origo.network.apiendpoint

/**
 * One call to the Origo backend: its URL, method, body with content type, and the headers sent with it.
 */
open class OrigoApiEndpoint(
    val url: String,
    val httpMethod: HttpMethod,
    val body: String,
    val contentType: String,
    val headers: List<Pair<String, String>>,
) {
    constructor(url: String, httpMethod: HttpMethod) : this(url, httpMethod, "", "", emptyList())

    constructor(url: String, httpMethod: HttpMethod, headers: List<Pair<String, String>>) :
        this(url, httpMethod, "", "", headers)

    constructor(url: String, httpMethod: HttpMethod, body: String, headers: List<Pair<String, String>>) :
        this(url, httpMethod, body, "application/json", headers)

    enum class HttpMethod {
        GET,
        POST
    }
}
