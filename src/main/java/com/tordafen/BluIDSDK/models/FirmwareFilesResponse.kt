package com.tordafen.BluIDSDK.models

/**
 *  Firmware files response object
 */
data class FirmwareFilesResponse(
		val error: BluIDSDKError?,
		val files: ArrayList<FirmwareFile>,
)
