/*
 * Models the reply that lists an event's attendees: Gson maps "data" to an object holding the
 * "results" list of RSVP users and the "count" total, and "msg" to a message string.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventRsvpUser

open class EventAttendingUserResponse {

    @SerializedName("data")
    @Expose
    var attendingGuestData : AttendingGuestData? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * Unlike the mapped fields, this has no Gson annotations.
     */
    var errorMessage: String? = null

    inner class AttendingGuestData {
        @SerializedName("results")
        @Expose
        var attendingGuestList: ArrayList<EventRsvpUser>? = null

        @SerializedName("count")
        @Expose
        var attendingUsersCount: Int? = null

    }
}
