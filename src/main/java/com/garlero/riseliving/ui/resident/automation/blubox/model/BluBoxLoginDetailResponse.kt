/*
 * Gson model of the login credential response; the JSON data object becomes loginData, and its
 * username key fills email, which the holder passes to bluboxLogin.
 */
package com.garlero.riseliving.ui.resident.automation.blubox.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class BluBoxLoginDetailResponse {

    @Expose
    @SerializedName("data")
    var loginData: BluBoxUserCredentialData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    class BluBoxUserCredentialData {
        @Expose
        @SerializedName("username")
        var email: String? = null

        @Expose
        @SerializedName("password")
        var password: String? = null
    }
}
