package com.selbevia.origo.analytics.events

import com.selbevia.origo.analytics.error.MelSdkError

/**
 * Outcome of a Mel backend call.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>()
    data class Failure(val error: MelSdkError, val code: Int? = null) : Result<Nothing>()
}
