package com.tordafen.BluIDSDK.models

/**
 *  Firmware Info response object
 */
data class FirmwareInfoResponse(
        val error: BluIDSDKError?,
        val firmwareInfo: ArrayList<FirmwareInfo>?
)
