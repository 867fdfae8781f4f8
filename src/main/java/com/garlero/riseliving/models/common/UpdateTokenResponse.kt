/*
 * Reply to a device-token update, carrying a result code and a message.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTokenResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("msg")
    @Expose
    var message: String? = null

    /**
     * Prints both fields, with null shown as "null", for logging.
     */
    override fun toString(): String {
        return "UpdateTokenResponse(code=$code, message=$message)"
    }
}
