/*
 * Request body with the same "eventId" and "is_attending" keys as the event attendance request,
 * plus an "occurrenceId" key.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class EventOccurrenceAttendanceUpdateStatusRequest {

    @SerializedName("eventId")
    @Expose
    var eventId: String? = null

    /**
     * Declared as Int rather than Boolean, so Gson writes it as a number.
     */
    @SerializedName("is_attending")
    @Expose
    var isAttending: Int? = null

    @SerializedName("occurrenceId")
    @Expose
    var occurrenceId: String? = null
}
