/*
 * Response shape whose code, data and message start as 0 and empty strings, and those defaults
 * stay in place when a key is missing from the JSON.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class AddActivityResponse {

    @SerializedName("code")
    @Expose
    var code: Int = 0

    @SerializedName("data")
    @Expose
    var data: String = ""

    @SerializedName("message")
    @Expose
    var message: String = ""
}
