package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a strength response
 */
data class GetStrengthResponse (
        val error: BluIDSDKError?,
        val data: Int?
)
