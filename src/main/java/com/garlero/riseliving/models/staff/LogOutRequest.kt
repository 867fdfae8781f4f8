/*
 * Builds the JSON logout body, giving the app type and nesting the device's uuid and endpoint id
 * under device_info.
 */
package com.garlero.riseliving.models.staff

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LogOutRequest {
    @SerializedName("app_type")
    @Expose
    var appType: String? = null

    @SerializedName("device_info")
    @Expose
    var deviceInfo = DeviceInfo()

    /**
     * Both fields default to empty strings, so they are sent even when unset.
     */
    inner class DeviceInfo {
        @SerializedName("uuid")
        @Expose
        var uuid = ""

        @SerializedName("endpoint_id")
        @Expose
        var endPointId = ""

    }
}
