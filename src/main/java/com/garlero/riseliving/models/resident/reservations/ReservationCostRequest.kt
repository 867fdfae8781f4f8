/*
 * Request body for pricing a reservation, carrying the amenity, slot and time window, the
 * day-rollover flags and any add-on amenities; the add-ons reuse the item type from
 * AddReservationsRequest.
 */
package com.garlero.riseliving.models.resident.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ReservationCostRequest {
    @SerializedName("amenity_id")
    @Expose
    var amenityId: String? = null

    @SerializedName("slot_id")
    @Expose
    var slotId: String? = null

    @SerializedName("timefrom")
    @Expose
    var timeFrom: String? = null

    @SerializedName("timeto")
    @Expose
    var timeTo: String? = null

    @SerializedName("timezone")
    @Expose
    var timezone: String? = null

    /**
     * Both next-day flags default to false, so they are sent as false unless set.
     */
    @SerializedName("is_starting_on_next_day")
    @Expose
    var isStartingOnNextDay = false

    @SerializedName("is_ending_on_next_day")
    @Expose
    var isEndingOnNextDay = false

    @SerializedName("addon_amenities")
    @Expose
    var addonAmenities: ArrayList<AddReservationsRequest.AddonAmenities>? = null
}
