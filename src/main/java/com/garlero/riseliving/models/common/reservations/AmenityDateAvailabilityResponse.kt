/*
 * Holds a parsed JSON reply of per-date amenity availability, with a list of date entries under
 * "data" and a message under "msg".
 */
package com.garlero.riseliving.models.common.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class AmenityDateAvailabilityResponse {
    /**
     * Starts null and has no annotation, so it is not tied to the "data" or "msg" keys.
     */
    var loadedMonthYearString: String? = null
    @Expose
    @SerializedName("data")
    var dateAvailabilityList: ArrayList<DateAvailabilityDetail>? = null

    @Expose
    @SerializedName("msg")
    var message: String? = null

    /**
     * Describes one date's entry. The check-in and check-out flags are nullable, so a missing key
     * leaves them null, while the percentage and holiday fields fall back to 0 and false.
     */
    class DateAvailabilityDetail {
        @Expose
        @SerializedName("date")
        var date: String? = null

        @Expose
        @SerializedName("reservedPercentage")
        var reservedPercentage = 0

        @Expose
        @SerializedName("isHoliday")
        var isHoliday = false

        @Expose
        @SerializedName("isCheckinAvailable")
        var isCheckinAvailable: Boolean? = null

        @Expose
        @SerializedName("isCheckoutAvailable")
        var isCheckoutAvailable: Boolean? = null
    }
}
