/*
 * Gson request model of device capability flags. Each property is written under its
 * @SerializedName key, so renaming a Kotlin property leaves the JSON unchanged.
 */
package com.selbevia.origo.provisioning.data.request

import com.google.gson.annotations.SerializedName

data class Capabilities(
        @SerializedName("aimPlatform") var aimPlatform: Boolean,
        @SerializedName("gpsProximity") var gpsProximity: Boolean,
        @SerializedName("pointingServices") var pointingServices: Boolean,
        @SerializedName("gpsProximityAvailable") var gpsProximityAvailable: Boolean,
        @SerializedName("bleRanging") var bleRanging: Boolean)
