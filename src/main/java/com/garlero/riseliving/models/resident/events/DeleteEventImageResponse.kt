/*
 * Gson model of a reply with a numeric "code" and a "data" string, each null when absent.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEventImageResponse {
    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("data")
    @Expose
    var data: String? = null
}
