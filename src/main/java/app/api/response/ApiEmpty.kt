package app.api.response

/**
 * A successful response without a body (no content, 202 or 204).
 */
class ApiEmpty<T> : ApiResponse<T>()
