/*
 * Holds one amenity schedule entry, with its times and start date as nullable strings.
 */
package com.sollarix.core.service.response

class AmenityAvailableScheduleResponse(
    val id: Int,
    val amenityId: Int,
    val timeSlotMinutes: Int,
    val type: String,
    val startTime: String?,
    val endTime: String?,
    val dayOfWeek: String,
    val startDate: String?,

    ) {
}
