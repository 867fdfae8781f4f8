/*
 * Gson maps the JSON keys "ResultCode" and "Description" onto these two fields.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class MobileDeviceObject constructor(@SerializedName("ResultCode") val resultCode: Int, @SerializedName("Description") val Description: String)
