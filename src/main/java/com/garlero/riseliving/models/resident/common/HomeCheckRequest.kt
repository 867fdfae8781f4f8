/*
 * Request body for a home check. Its defaults are taken from app-wide state each time an instance
 * is built.
 */
package com.garlero.riseliving.models.resident.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.garlero.riseliving.App
import com.garlero.riseliving.models.common.DeviceInfo
import com.garlero.riseliving.utils.BaseUtil

class HomeCheckRequest  {
    @SerializedName("checkForUpgrade")
    @Expose
    var checkForUpgrade: Boolean = false

    @SerializedName("version")
    @Expose
    var version: String? = null

    @SerializedName("bundle_identifier")
    @Expose
    var bundleIdentifier: String =BaseUtil.getBundleIdentifier()

    @SerializedName("isUsingToken")
    @Expose
    var isUsingToken: Boolean = false

    @SerializedName("device_info")
    @Expose
    var deviceInfo: DeviceInfo = DeviceInfo()

    @SerializedName("last_validated_at")
    @Expose
    var lastValidatedAt: String = ""


    @SerializedName("ach_source_type")
    @Expose
    var achSourceType: Int = App.dataManager?.achPaymentSource?:0
}
