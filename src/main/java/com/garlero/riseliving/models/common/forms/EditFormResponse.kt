/*
 * Maps the server's reply to a form edit into error text, a numeric code and a message, each null
 * when its key is absent.
 */
package com.garlero.riseliving.models.common.forms

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class EditFormResponse {
    @SerializedName("err")
    @Expose
    var err: String? = null

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null
}
