package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device CCM key response
 */
data class GetDeviceCCMKeyResponse (
        val error: BluIDSDKError?,
        val data: ByteArray?
)
