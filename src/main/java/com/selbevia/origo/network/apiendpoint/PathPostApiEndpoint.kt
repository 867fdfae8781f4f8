package com.selbevia.origo.network.apiendpoint

/**
 * POST of a JSON [body] with [headers] to the resource of [token]. Its path format is one of the SDK's hidden strings,
 * whose decoder runtime is not part of the build: building the endpoint fails rather than guess the path.
 */
class PathPostApiEndpoint(
    token: String,
    body: String,
    headers: List<Pair<String, String>>
) : OrigoApiEndpoint(
    String.format(decodePath(), token), OrigoApiEndpoint.HttpMethod.POST, body, headers
) {
    companion object {
        private fun decodePath(): String =
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")
    }
}
