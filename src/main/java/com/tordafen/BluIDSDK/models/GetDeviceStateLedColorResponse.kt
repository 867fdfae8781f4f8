package com.tordafen.BluIDSDK.models

/**
 * Data class for holding a device state LED color response
 */
data class GetDeviceStateLedColorResponse (
        val error: BluIDSDKError?,
        val ledColor: Device_LED_Color?
)
