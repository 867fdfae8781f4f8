package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.api.BluPOINTAPI

fun cleanUpAfterDisconnect(
    central: BLECentral,
    bluPOINTAPI: BluPOINTAPI,
    deviceAddress: String,
    gatt: BluetoothGatt,
) {
    // Unless the firmware updater expects this disconnect, forget the device and release the GATT connection.
    if (!bluPOINTAPI.m_firmwareUpdater.m_isSafeDisconnect) {
        central.m_connectedDevice.remove(deviceAddress)
        gatt.close()
    }

    // Listeners hear of every disconnect, even one the firmware updater expects and keeps the
    // device for.
    notifyTrueCallback(central.onManualDisconnect)
    central.m_disconnectCallback?.invoke(deviceAddress)
}
