package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 * Data class for holding the mobile device informations
 */
data class MobileDeviceInfo (
        @SerializedName("PushNotificationToken")
                val firebaseToken: String,
        @SerializedName("OSVersion")
                val osVersion: String,
        @SerializedName("DeviceModel")
                val deviceModel: String
)
