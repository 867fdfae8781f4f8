/*
 * Room entity for one availability rule of an amenity: a date or days of week, an optional time
 * window and a type. It is built from an AmenityScheduleResponse, with the owning amenity id
 * passed in by the caller.
 */
package com.sollarix.core.model.amenity

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.AmenityScheduleResponse

@Entity
data class AmenitySchedule(
    @PrimaryKey(autoGenerate = true)
    val id: Long,
    val amenityId: Long,
    val date: String?,
    val startTime: String?,
    val endTime: String?,
    val daysOfWeek: String,
    val type: AmenityScheduleType
) {
    /**
     * Passing id 0 lets Room's autoGenerate assign a new key on insert. An availabilityType that
     * matches no AmenityScheduleType name exactly becomes UNKNOWN.
     */
    @Ignore
    constructor(amenityScheduleResponse: AmenityScheduleResponse, amenityId: Long) : this(
        0,
        amenityId,
        amenityScheduleResponse.date,
        amenityScheduleResponse.startTime,
        amenityScheduleResponse.endTime,
        amenityScheduleResponse.dayOfWeek,
        AmenityScheduleType.values()
            .firstOrNull { it.name == amenityScheduleResponse.availabilityType }
            ?: AmenityScheduleType.UNKNOWN
    )
}
