/*
 * Reject reply: Gson reads message from the message or msg key and reads an integer code, while
 * errorMessage has no @Expose.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class RejectReservationResponse {
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message = ""
    var errorMessage: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null
}
