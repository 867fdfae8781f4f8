package com.tordafen.BluIDSDK.models

/**
 * Firmware a connected device runs: the reader application or the bootloader.
 */
enum class DeviceMode {
    BluPOINTMode,
    BluBOOTMode
}
