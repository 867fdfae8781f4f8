/*
 * Holds a settings call's outcome: Success carries the data, also readable through value, while
 * Failure and Error each carry a MelSdkError.
 */
package com.selbevia.origo.analytics.events

import com.selbevia.origo.analytics.error.MelSdkError

/**
 * Outcome of a Mel settings call.
 */
sealed class Result2<out T> {
    data class Success<out T>(val data: T) : Result2<T>() {
        val value: T get() = data
    }

    data class Failure(val error: MelSdkError) : Result2<Nothing>()

    data class Error(val error: MelSdkError) : Result2<Nothing>()
}
