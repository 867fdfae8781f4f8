/*
 * Wraps one optional room name, which defaults to null when not given.
 */
package com.sollarix.core.service.request

data class RoomBody(
    private val name: String? = null
)
