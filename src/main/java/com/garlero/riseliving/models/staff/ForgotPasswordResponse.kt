/*
 * Gson model of the forgot-password reply, with the status nested under "result". When absent,
 * result, code and status read as null and message reads as "".
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ForgotPasswordResponse {

    @SerializedName("result")
    @Expose
    var result: Result? = null

    @SerializedName("message")
    @Expose
    var message: String = ""

    @SerializedName("code")
    @Expose
    var code: Int? = null

    inner class Result {

        @SerializedName("status")
        @Expose
        var status: Int? = null
    }
}
