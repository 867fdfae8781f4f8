/*
 * Models the reply for a single event, mapping "data" to one EventItem and "msg" to a message
 * string.
 */
package com.garlero.riseliving.ui.common.events.detail.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.ui.common.events.list.model.EventItem

open class EventDetailResponse {
    @SerializedName("data")
    @Expose
    var eventData: EventItem? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * Starts as false rather than null and has no Gson annotations.
     */
    var isEventEdit: Boolean? = false

    var errorMessage: String? = null
}
