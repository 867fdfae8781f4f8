package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a key set ID response
 */
data class GetKeySetIDResponse (
        val error: BluIDSDKError?,
        val id: String?
)
