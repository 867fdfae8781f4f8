package com.selbevia.origo.network.apiendpoint

/**
 * POST of a JSON [body] with [headers]. Its path is one of the SDK's hidden strings, whose decoder runtime is not part
 * of the build: building the endpoint fails rather than guess the path.
 */
class PostApiEndpoint(
    body: String,
    headers: List<Pair<String, String>>
) : OrigoApiEndpoint(
    decodePath(), OrigoApiEndpoint.HttpMethod.POST, body, headers
) {
    companion object {
        private fun decodePath(): String =
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")
    }
}
