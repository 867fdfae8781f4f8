package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem

/**
 * The type Amenity detail response.
 */
class AmenityDetailResponse {
    /**
     * Gets message.
     *
     * @return the message
     *
     * Sets message.
     *
     * @param message the message
     */
    @SerializedName("message")
    @Expose
    var message: String? = null

    /**
     * Gets available reservations item.
     *
     * @return the available reservations item
     *
     * Sets available reservations item.
     *
     * @param availableReservationsItem the available reservations item
     */
    @SerializedName("data")
    @Expose
    var availableReservationsItem: AvailableReservationsItem? = null
}
