/*
 * Gson model of the add-thread reply: code stays null when the JSON lacks it, while message and
 * commentId default to "".
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddThreadResponse {
    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("comment_id")
    @Expose
    var commentId: String = ""
}
