/*
 * Wrapper holding only a room template's name, nested inside RoomResponse.
 */
package com.sollarix.core.service.response

data class RoomTemplateResponse(
        val name: String
)
