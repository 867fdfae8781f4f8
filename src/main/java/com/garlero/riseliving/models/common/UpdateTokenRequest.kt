/*
 * Body that registers a device with the server, pairing an app type with the device's id, model,
 * platform and push token.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class UpdateTokenRequest {

    @SerializedName("app_type")
    @Expose
    var appType: String = ""

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    /**
     * Inner class, so each DeviceInfo belongs to an UpdateTokenRequest instance.
     */
    inner class DeviceInfo {
        @SerializedName("uuid")
        @Expose
        var uuid: String = ""

        @SerializedName("model")
        @Expose
        var model: String = ""

        @SerializedName("platform")
        @Expose
        var platform: String = "Android"

        @SerializedName("device_token")
        @Expose
        var deviceToken: String = ""
    }
}
