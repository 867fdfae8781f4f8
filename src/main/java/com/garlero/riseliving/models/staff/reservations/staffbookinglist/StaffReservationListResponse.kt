/*
 * Maps the staff reservation list reply: a message plus a data object holding a count and the
 * booked reservation entries from its results array.
 */
package com.garlero.riseliving.models.staff.reservations.staffbookinglist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.reservations.BookedReservationData

class StaffReservationListResponse {

    @Expose
    @SerializedName("msg")
    var message: String? = null

    @Expose
    @SerializedName("data")
    var staffReservationData: Data? = null

    inner class Data {

        /**
         * Read from the reply as given, not computed from the size of the list below.
         */
        @Expose
        @SerializedName("count")
        var count: Int? = null

        @Expose
        @SerializedName("results")
        var staffReservationList: ArrayList<BookedReservationData>? = null
    }
}
