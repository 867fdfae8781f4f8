/*
 * Gson model of the create-news reply, where a missing message or notification reads as "" and a
 * missing code reads as 0.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateNewsResponse {

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("notification")
    @Expose
    var notification: String = ""

}
