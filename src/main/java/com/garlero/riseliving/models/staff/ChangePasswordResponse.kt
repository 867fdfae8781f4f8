/*
 * Gson model of the password reply that reads only the "msg" key into message, which is null when
 * absent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ChangePasswordResponse {
    @SerializedName("msg")
    @Expose
    var message: String? = null

}
