/*
 * One access log entry whose SerializedName annotations fix the Gson keys, so renaming a property
 * leaves the JSON keys unchanged.
 */
package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

data class AccessLogItem(

    @SerializedName("timestamp")
    var timestamp: ULong,
    @SerializedName("accessStatus")
    var accessStatus: AccessStatus,
    @SerializedName("cardID")
    var cardID: String,
    @SerializedName("keySetID")
    var keySetID: String,
    @SerializedName("macAddress")
    var macAddress: String
)
