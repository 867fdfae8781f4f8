package com.garlero.riseliving.network.apiHelper

/**
 * The outcome of a call: its value, or why it has none. status and data give the same outcome
 * to observers that read it as a state.
 */
sealed class Resource<out T> {
    open val status: Status = Status.ERROR
    open val data: T? = null

    data class Success<out T>(val value: T) : Resource<T>() {
        override val status: Status get() = Status.SUCCESS
        override val data: T? get() = value
        val result: T get() = value
    }

    /**
     * The server answered with an error code.
     */
    data class Failure(val errorCode: Int? = null, val message: String? = null) : Resource<Nothing>()

    /**
     * The call failed with an exception.
     */
    data class APIError(val exception: Exception? = null) : Resource<Nothing>()

    /**
     * The call ended with a message for the user.
     */
    data class HandleErrorWithMessage(val message: String? = null) : Resource<Nothing>()

    object NoNetwork : Resource<Nothing>()

    object Loading : Resource<Nothing>() {
        override val status: Status get() = Status.LOADING
    }
}
