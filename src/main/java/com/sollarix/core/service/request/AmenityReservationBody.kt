/*
 * Amenity reservation request body; date and times are plain strings, so their format is left to
 * the caller.
 */
package com.sollarix.core.service.request

data class AmenityReservationBody(

    private val amenityId: Long,

    private val residentId: Long,

    private val startTime: String,

    private val endTime: String,

    private val date: String,

    private val reservationName: String,

    private val guestCount: Int,

    private val amenityName: String
)
