package com.garlero.riseliving.models.common

/**
 * A generic class that holds a value with its loading status.
 */
sealed class Result<out T> {
    data class Success<out T>(val data: T) : Result<T>() {
        /** Some callers read the value under this name. */
        val value: T get() = data
    }
    data class Failure(val exception: Exception) : Result<Nothing>()
    /**
     * Result<Nothing> lets Loading and Failure stand in for any Result<T>.
     */
    object Loading : Result<Nothing>()

    companion object {
        /** Some callers name the failure case Error. */
        fun Error(exception: Exception): Result<Nothing> = Failure(exception)
    }
}
