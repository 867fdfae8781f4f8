/*
 * Reply to a staff reservation list request: an integer code plus the result items, reusing the
 * resident-side AmenityNonCalendarItem model.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.resident.reservations.AmenityNonCalendarItem

import java.util.ArrayList

class ListReservationsResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    /**
     * Stays null, not empty, when the JSON has no result key.
     */
    @SerializedName("result")
    @Expose
    var result: ArrayList<AmenityNonCalendarItem>? = null
}
