/*
 * Gson model for a flat reply. Because data and notification are Strings, a JSON object or array
 * in either key makes parsing fail.
 */
package com.garlero.riseliving.models.staff.visitors

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterServiceResponse {

    @SerializedName("code")
    @Expose
    var code: Int? = null

    @SerializedName("message")
    @Expose
    var message: String? = null

    @SerializedName("data")
    @Expose
    var data: String? = null

    @SerializedName("notification")
    @Expose
    var notification: String? = null
}
