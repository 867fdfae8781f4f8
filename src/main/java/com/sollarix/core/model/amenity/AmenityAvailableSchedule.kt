/*
 * Stores one availability schedule row for an amenity in Room, built either by Room or from a
 * network response.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.sollarix.core.service.response.AmenityAvailableScheduleResponse

/**
 * This is a plain class, not a data class, so instances compare by reference and have no generated
 * copy.
 */
@Entity
class AmenityAvailableSchedule(
    @PrimaryKey val id: Int,
    val amenityId: Int,
    val timeSlotMinutes: Int,
    val type: String,
    val startTime: String?,
    val endTime: String?,
    val dayOfWeek: String,
    val startDate: String?
) {
    /**
     * Room ignores this constructor and uses the primary one. Values are copied one-to-one: type
     * and dayOfWeek stay raw strings, and startTime, endTime and startDate may stay null.
     */
    @Ignore
    constructor(amenityAvailableScheduleResponse: AmenityAvailableScheduleResponse) : this(
        id = amenityAvailableScheduleResponse.id,
        amenityId = amenityAvailableScheduleResponse.amenityId,
        timeSlotMinutes = amenityAvailableScheduleResponse.timeSlotMinutes,
        type = amenityAvailableScheduleResponse.type,
        startTime = amenityAvailableScheduleResponse.startTime,
        endTime = amenityAvailableScheduleResponse.endTime,
        dayOfWeek = amenityAvailableScheduleResponse.dayOfWeek,
        startDate = amenityAvailableScheduleResponse.startDate,
    )
}
