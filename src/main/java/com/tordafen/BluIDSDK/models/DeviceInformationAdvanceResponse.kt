/*
 * Pairs an optional error with optional advanced device details.
 */
package com.tordafen.BluIDSDK.models

data class DeviceInformationAdvanceResponse(
    val error: BluIDSDKError?,
    val deviceDetails: BluPOINT_Device_Advance?,
)
