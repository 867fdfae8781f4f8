package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.model.DigitalKey

/**
 * Handler of one version of the lock's BLE stack, started with the key of the lock.
 */
interface BleStackHandler {
    fun bind(digitalKey: DigitalKey)

    fun getSupportedVersions(): Array<String>
}
