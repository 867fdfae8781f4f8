package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device stack version response
 */
data class GetStackVersionOfDeviceResponse (
        val error: BluIDSDKError?,
        val version: String?
)
