/*
 * Gson body naming an image by "id" and its event by "eventid"; each key is omitted while null.
 */
package com.garlero.riseliving.models.resident.events

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeleteEventImageRequest {

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("eventid")
    @Expose
    var eventid: String? = null
}
