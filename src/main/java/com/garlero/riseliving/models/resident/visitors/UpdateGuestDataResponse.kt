/*
 * Response to a guest update: a server message and a numeric code, each null when missing from the
 * JSON.
 */
package com.garlero.riseliving.models.resident.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateGuestDataResponse {

    @Expose
    @SerializedName("message")
    var message: String? = null

    @Expose
    @SerializedName("code")
    var code: Int? = null
}
