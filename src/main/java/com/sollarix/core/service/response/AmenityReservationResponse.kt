/*
 * Holds one amenity reservation, with times, date and guest count kept as strings.
 */
package com.sollarix.core.service.response

data class AmenityReservationResponse(
    val id: Long,
    val amenityId: Long,
    val residentId: Long,
    val startTime: String,
    val endTime: String,
    val date: String,
    val guestCount: String,
    val reservationName: String,
    val amenityName: String,
    val guestVirtualKeyId: Long,
    val status: String?,
    var statusUpdatedAt: String,
    var confirmationCode: String

    ) {
}
