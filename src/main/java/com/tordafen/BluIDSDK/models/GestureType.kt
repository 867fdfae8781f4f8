package com.tordafen.BluIDSDK.models

/**
 * Gesture whose advertisement settings updateDeviceSettings changes.
 */
enum class GestureType {
    tap,
    twist,
    wave,
    inRange,
    ai,
    appSpecific,
    appleWatch,
    BluREMOTE
}
