package com.tordafen.BluIDSDK.models

import com.google.gson.annotations.SerializedName

/**
 *  The firmware file object
 */
data class FirmwareFile (
	@SerializedName("sBluPointFirmwareVersionId")
	val sBluPOINTFirmwareVersionID: String,
	@SerializedName("DownloadURL")
	val downloadURL: String,
	@SerializedName("Sha256Hash")
	val sha256Hash: String,

	@SerializedName("FirmwareType")
	val firmwareType: String,
	@SerializedName("isDownloaded")
	var isDownloaded: Boolean?,
	@SerializedName("filePath")
	var filePath: String,
	@SerializedName("fileName")
	var fileName: String?,
	@SerializedName("Version")
	var version: String,
)
