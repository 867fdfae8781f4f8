package com.tordafen.BluIDSDK

/**
 * Identifiers shared with the cloud's firmware catalogue.
 */
object Integrator_Constants {
    // firmwareType of the BLE stack image, which is flashed before the application image.
    const val FIRMWARE_STACK_GUID = "5f1c4a4e-2d7b-4a8e-9c61-0b3e7f2a9d10"
}
