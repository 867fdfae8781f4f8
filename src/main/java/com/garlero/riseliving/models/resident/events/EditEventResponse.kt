/*
 * Gson response body for the event edit call: a numeric code, two separate text fields (message
 * and msg) and a notification string, all nullable.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditEventResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null
}
