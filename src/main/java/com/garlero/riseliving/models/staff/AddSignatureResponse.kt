/*
 * Response holding one message, read from whichever of msg, error, message or err the JSON
 * carries.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddSignatureResponse {

    @SerializedName(value = "msg", alternate = ["error", "message", "err"])
    @Expose
    var message: String = ""

}
