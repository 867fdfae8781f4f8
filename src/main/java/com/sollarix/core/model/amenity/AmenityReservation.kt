/*
 * Room entity for one amenity reservation, keyed by the reservation id. The secondary constructor
 * builds it from an AmenityReservationResponse by copying each field across as is, except the
 * status string, which becomes an enum constant.
 */
package com.sollarix.core.model.amenity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.sollarix.core.service.response.AmenityReservationResponse

@Entity
data class AmenityReservation(
    @PrimaryKey val id: Long,
    val amenityId: Long,
    val residentId: Long,
    val startTime: String,
    val endTime: String,
    val date: String,
    val guestCount: String,
    val reservationName: String,
    val amenityName: String,
    @ColumnInfo(defaultValue = "-1")
    var guestVirtualKeyId: Long = -1L,
    val status: AmenityReservationStatus,
    var statusUpdatedAt: String
) {
    /**
     * Room ignores this constructor and builds rows through the primary one. The status must match
     * an AmenityReservationStatus name exactly, case included; any other string becomes UNKNOWN
     * rather than throwing.
     */
    @Ignore
    constructor(amenityReservationResponse: AmenityReservationResponse) : this(
        amenityReservationResponse.id,
        amenityReservationResponse.amenityId,
        amenityReservationResponse.residentId,
        amenityReservationResponse.startTime,
        amenityReservationResponse.endTime,
        amenityReservationResponse.date,
        amenityReservationResponse.guestCount,
        amenityReservationResponse.reservationName,
        amenityReservationResponse.amenityName,
        amenityReservationResponse.guestVirtualKeyId,
        AmenityReservationStatus.values()
            .firstOrNull { it.name == amenityReservationResponse.status }
            ?: AmenityReservationStatus.UNKNOWN,
        amenityReservationResponse.statusUpdatedAt
    )
}
