/*
 * If the device is still tracked, its soft-connect listener hears false; the pending connect
 * callback then hears false and is cleared.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt

fun notifyConnectFailed(central: BLECentral, gatt: BluetoothGatt) {
    val bluPOINTAPI = central.m_connectedDevice[gatt.device.address]
    bluPOINTAPI?.let { notifyFalseCallback(it.onSoftConnect) }
    central.m_connectCallback?.invoke(false, null)
    central.m_connectCallback = null
}
