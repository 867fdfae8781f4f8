package com.garlero.riseliving.network.constants

/**
 * A call's state with what it brought: the data on success, the message on failure.
 */
data class StatusData<out T>(val status: Status, val data: T? = null, val message: String? = null)
