/*
 * Carries an optional SDK error together with optional device details.
 */
package com.tordafen.BluIDSDK.models

data class DeviceInformationResponse(
    val error: BluIDSDKError?,
    val deviceDetails: Device_Details?
)
