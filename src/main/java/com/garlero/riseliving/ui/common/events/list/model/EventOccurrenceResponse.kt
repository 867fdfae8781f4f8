package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * [EventOccurrenceResponse] Response class for event occurrence Api response
 */
open class EventOccurrenceResponse {

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * Nullable, so an absent "data" field leaves this null and callers must check it.
     */
    @SerializedName("data")
    @Expose
    var eventOccurrenceData: EventOccurrenceData? = null

    /**
     * [EventOccurrenceData] Inner class for the event occurrence response data class
     */
    inner class EventOccurrenceData {
        @SerializedName("event_occurrences")
        @Expose
        var eventOccurrenceList: ArrayList<EventOccurrence>? = null

        /**
         * Stays null rather than 0 when the response has no count.
         */
        @SerializedName("count")
        @Expose
        var occurrenceCount: Int? = null
    }

    var errorMessage: String? = null
}
