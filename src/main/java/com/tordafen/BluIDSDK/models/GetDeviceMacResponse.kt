package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device MAC response
 */
data class GetDeviceMacResponse (
        val error: BluIDSDKError? = null,
        val mac: String? = null
)
