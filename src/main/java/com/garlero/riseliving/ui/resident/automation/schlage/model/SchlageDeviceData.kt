/*
 * Gson model for a device listing: a count and the results array parsed into DeviceResult entries.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class SchlageDeviceData {
    @SerializedName("count")
    @Expose
    var count: Int? = null
    @SerializedName("results")
    @Expose
    var device: List<DeviceResult>? = null
}
