/*
 * Request body that sends an event id and an integer attending flag under the keys "eventId" and
 * "is_attending".
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EventAttendanceUpdateStatusRequest {
    @SerializedName("eventId")
    @Expose
    var eventId: String? = null

    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null
}
