package app.api.response

/**
 * A successful response with a body. linkHeader is the raw "link" header, or null when the response
 * has none.
 */
class ApiSuccess<T>(val data: T, val linkHeader: String?) : ApiResponse<T>() {
    val body: T
        get() = data
}
