/*
 * Cancel reply; Gson reads message from the message or msg key, while errorMessage lacks @Expose.
 */
package com.garlero.riseliving.models.staff.reservations

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class CancelReservationsResponse {
    @SerializedName(value = "message", alternate = ["msg"])
    @Expose
    var message = ""
    var errorMessage: String? = null
}
