/*
 * Response envelope for device listings; besides data and msg it holds an unannotated
 * errorMessage, a SchlageDevice list and doorType, starting at 1.
 */
package com.garlero.riseliving.ui.resident.automation.schlage.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

open class SchlageDeviceResponse {
    @SerializedName("data")
    @Expose
    var data: SchlageDeviceData? = null

    @SerializedName("msg")
    @Expose
    var msg: String? = null

    var errorMessage: String? = null

    var schlageDeviceList: ArrayList<SchlageDevice>? = null

    var doorType = 1
}
