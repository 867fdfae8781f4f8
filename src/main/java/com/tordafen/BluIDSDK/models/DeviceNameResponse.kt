/*
 * Carries an optional SDK error together with an optional device name.
 */
package com.tordafen.BluIDSDK.models

data class DeviceNameResponse(
    val error: BluIDSDKError?,
    val name: String?
)
