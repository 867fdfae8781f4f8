package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device key response
 */
data class GetDeviceKeyResponse (
        val error: BluIDSDKError? = null,
        val data: String? = null
)
