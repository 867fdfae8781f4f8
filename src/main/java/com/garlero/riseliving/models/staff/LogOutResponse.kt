/*
 * Reads the logout reply's msg key, which stays an empty string when absent.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogOutResponse {
    @SerializedName("msg")
    @Expose
    var message: String = ""

}
