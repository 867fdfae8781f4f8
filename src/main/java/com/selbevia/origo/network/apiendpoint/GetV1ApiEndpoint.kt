package com.selbevia.origo.network.apiendpoint

/**
 * GET of the resource [uuid] with the app-info headers. Its path format is one of the SDK's hidden strings, whose
 * decoder runtime is not part of the build: building the endpoint fails rather than guess the path.
 */
class GetV1ApiEndpoint(
    uuid: String,
    requestParams: List<Pair<String, String>>
) : OrigoApiEndpoint(
    String.format(decodePath(), uuid), OrigoApiEndpoint.HttpMethod.GET, requestParams
) {
    companion object {
        private fun decodePath(): String =
            throw UnsupportedOperationException("The string decoder runtime is not part of the build")
    }
}
