/*
 * Gson mapping for the events list reply, where the events sit under data.results.
 */
package com.garlero.riseliving.ui.common.events.list.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

open class EventsListResponse {

    @SerializedName("data")
    @Expose
    var eventData: EventData? = null

    /**
     * Has no serialization annotations; the list screen treats any non-empty value as a failed
     * load.
     */
    var errorMessage: String? = null


    inner class EventData {
        @SerializedName("results")
        @Expose
        var eventList: ArrayList<EventItem>? = null
    }
}
