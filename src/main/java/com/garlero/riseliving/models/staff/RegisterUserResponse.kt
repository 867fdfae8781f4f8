/*
 * Reads a registration reply with a message and a data object holding one auto-registration flag.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class RegisterUserResponse {

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    @SerializedName("data")
    @Expose
    var registerUserData: RegisterUserData? = null

    /**
     * Filled from the data key. Its flag stays null when the server does not send it.
     */
    inner class RegisterUserData {
        @SerializedName("enable_auto_registration")
        @Expose
        var enableAutoRegistration: Boolean? = null

    }
}
