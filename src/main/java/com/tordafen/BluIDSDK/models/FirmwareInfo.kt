package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 *  The firmware object
 */
data class FirmwareInfo (
	@SerializedName("FirmwareVersion")
	val firmwareVersion: String,
	@SerializedName("FirmwareName")
	val firmwareName: String,
	@SerializedName("ReleaseDate")
	val releaseDate: String,
    @SerializedName("Obsolete")
    var obsolete: Boolean,
    @SerializedName("Files")
    var files: ArrayList<FirmwareFile>,
    @SerializedName("isDownloaded")
    var isDownloaded: Boolean? = false
)
