/*
 * Models the reply to an event action update: Gson maps the "data" key to an object wrapping the
 * "results" list of event occurrences, and "msg" to a message string.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

open class EventActionUpdateResponse {

    @SerializedName("data")
    @Expose
    var eventOccurrenceData : EventOccurrenceData? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    var eventOccurrenceId: String? = null
    var eventAttendanceStatus: Int? = null
    var errorMessage: String? = null

    inner class EventOccurrenceData {
        @SerializedName("results")
        @Expose
        var eventOccurrenceList: ArrayList<EventOccurrence>? = null
    }
}
