/*
 * Holds the JSON login body: email and password or an access token, app version and type, bundle
 * identifier, an expiration flag and device details.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.models.common.DeviceInfo

class LoginRequest {

    @SerializedName("email")
    @Expose
    var email: String = ""

    @SerializedName("password")
    @Expose
    var password: String = ""

    @SerializedName("access_token")
    @Expose
    var accessToken: String = ""

    @SerializedName("version")
    @Expose
    var version: String = ""

    @SerializedName("app_type")
    @Expose
    var appType = ""

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier = ""

    /**
     * Non-null, so it is always sent, as true unless a caller changes it.
     */
    @SerializedName("shouldUseDefaultExpiration")
    @Expose
    var shouldUseDefaultExpiration = true

    @SerializedName("device_info")
    @Expose
    var deviceInfo = DeviceInfo()

}
