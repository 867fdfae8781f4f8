package com.oblevex.justinmobile.obscured

import android.content.Context
import com.oblevex.justinmobile.sdk.ble.JustinBleService

/**
 * Creates the operation that runs the key exchange with a lock found by the scan.
 */
internal object DeviceManagerFactory {
    fun create(context: Context, justinBleService: JustinBleService, device: ScannedDevice): DeviceOperations =
        BleKeyExchangeFlow(context, justinBleService, device)
}
