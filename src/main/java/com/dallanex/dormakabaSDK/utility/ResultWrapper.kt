/*
 * A sealed result type for network calls: a typed success value, an optional error body, or a
 * network failure that carries no data.
 */
package com.dallanex.dormakabaSDK.utility

import com.dallanex.dormakabaSDK.api.model.response.ErrorResponse

sealed class ResultWrapper<out T> {
    data class Success<T>(val value: T): ResultWrapper<T>()
    data class GenericError(val error: ErrorResponse? = null): ResultWrapper<Nothing>()
    object NetworkError : ResultWrapper<Nothing>()
}
