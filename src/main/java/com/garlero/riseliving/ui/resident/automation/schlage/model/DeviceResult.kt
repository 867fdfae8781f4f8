/*
 * Gson model for one entry in a device listing, mapping snake_case keys such as _id, mac_addr and
 * is_lock; SchlageDevice copies these fields in its first constructor.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DeviceResult {
    @SerializedName("_id")
    @Expose
    var id: String? = null

    @SerializedName("model_type")
    @Expose
    var modelType: String? = null

    @SerializedName("mac_addr")
    @Expose
    var macAddr: String? = null

    @SerializedName("device_id")
    @Expose
    var deviceId: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("is_lock")
    @Expose
    var isLock: Boolean? = null
}
