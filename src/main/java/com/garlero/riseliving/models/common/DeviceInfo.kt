/*
 * Gson-mapped device record with platform, model, endpoint id, device token, uuid and a
 * location-sharing flag; each field is nullable, so absent JSON keys stay null, and the class is
 * open for subclassing.
 */
package com.garlero.riseliving.models.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class DeviceInfo {
    @SerializedName("platform")
    @Expose
    var platform: String? = null

    @SerializedName("model")
    @Expose
    var model: String? = null

    @SerializedName("endpoint_id")
    @Expose
    var endPointId: String? = null

    @SerializedName("device_token")
    @Expose
    var deviceToken: String? = null

    @SerializedName("uuid")
    @Expose
    var uuid: String? = null

    @SerializedName("location_sharing_enabled")
    @Expose
    var locationSharingEnabled: Boolean? = null

}
