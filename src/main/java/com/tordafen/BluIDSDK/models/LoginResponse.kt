package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a login response
 */
data class LoginResponse (
        val error: BluIDSDKError?,
        val userData: UserData?
)
