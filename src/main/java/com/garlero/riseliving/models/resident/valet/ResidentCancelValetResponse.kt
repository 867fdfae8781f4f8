/*
 * Text of a valet cancellation reply.
 */
package com.garlero.riseliving.models.resident.valet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class ResidentCancelValetResponse {

    /**
     * Gson fills this from msg, message, error or err. If a reply holds both msg and err,
     * whichever comes later in the JSON wins.
     */
    @Expose
    @SerializedName(value = "msg", alternate = ["message", "error", "err"])
    var message: String? = null

    var errorMessage: String? = null
}
