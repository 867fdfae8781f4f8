/*
 * Gson-parsed reply to an add-comment request, holding a code, a message and a notification
 * string.
 */
package com.garlero.riseliving.models.staff.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityCommentResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null

}
