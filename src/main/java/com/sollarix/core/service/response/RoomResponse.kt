/*
 * Read-only room record that nests its template and a list of device responses.
 */
package com.sollarix.core.service.response

data class RoomResponse(
        val id: Long,
        val unit: Long,
        val roomTemplate: RoomTemplateResponse,
        val name: String,
        val devices: List<DeviceResponse>
)
