package com.tordafen.BluIDSDK.models

/**
 * Reader state whose LED colour is read or set; value is the byte sent to the device.
 */
enum class DeviceLEDState(val value: Int) {
    idle(0),
    in_use(1)
}
