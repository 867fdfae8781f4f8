/*
 * Models the login reply that Gson parses: the data object becomes LoginData, which carries user,
 * device and property parts plus the password-expiry warning fields, and msg holds the message
 * text.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.property.PropertyData
import com.garlero.riseliving.models.common.user.UsersData

class LoginResponse {
    @Expose
    @SerializedName("data")
    var loginData: LoginData? = null

    @Expose
    @SerializedName("msg")
    var msg: String? = null

    /**
     * Groups everything found under the data key; any of its object parts stays null when the
     * server omits that key.
     */
    inner class LoginData {
        @Expose
        @SerializedName("user")
        var userData: UsersData? = null

        @Expose
        @SerializedName("device")
        var deviceData: DeviceData? = null

        @Expose
        @SerializedName("property")
        var propertyData: PropertyData? = null

        /**
         * Nullable, so a missing display_password_expiry_warning key stays distinct from an
         * explicit false.
         */
        @Expose
        @SerializedName("display_password_expiry_warning")
        var showPasswordExpiryWarning: Boolean? = null

        @Expose
        @SerializedName("password_expiry_msg")
        var passwordExpiryWarningMessage: String = ""
    }

    inner class DeviceData {
        @Expose
        @SerializedName("uuid")
        val uuid = ""

        @Expose
        @SerializedName("app_type")
        val appType = ""

        @Expose
        @SerializedName("endpoint_id")
        var endpointId: String? = null
    }
}
