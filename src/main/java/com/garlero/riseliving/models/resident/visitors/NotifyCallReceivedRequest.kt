/*
 * Holds the JSON fields reporting a received call for a resident and room.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class NotifyCallReceivedRequest {

    @SerializedName("resident_id")
    @Expose
    var residentId: String? = null

    @SerializedName("twillo_room")
    @Expose
    var twilloRoom: String? = null

    /**
     * Defaults to true, so it is sent as accepted unless changed.
     */
    @SerializedName("is_call_accepted")
    @Expose
    var isCallAccepted: Boolean? = true
}
