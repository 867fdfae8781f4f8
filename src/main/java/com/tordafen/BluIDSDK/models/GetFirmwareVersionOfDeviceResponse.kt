package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device firmware version response
 */
data class GetFirmwareVersionOfDeviceResponse (
        val error: BluIDSDKError?,
        val firmwareVersion: String?
)
