/*
 * Holds one scanned BLE device: its scan result, a creation timestamp, and connection state that
 * is null until set after construction.
 */
package com.tordafen.BluIDSDK.models

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.le.ScanResult

data class BLEPeripheral(
    val deviceDataContainer: ScanResult,
    val lastReported: Long = System.currentTimeMillis(),
    var gatt: BluetoothGatt? = null,
    var characteristic: BluetoothGattCharacteristic? = null,
    var blupointDetails: Device_Information? = null
)
