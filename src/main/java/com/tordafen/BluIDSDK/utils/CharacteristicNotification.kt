/*
 * Forwards a characteristic notification and its GATT connection to the central's
 * postponeNotificationHandler, stamped with the current wall-clock time in milliseconds.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic

fun postponeNotification(central: BLECentral, bleGatt: BluetoothGatt,
                         characteristic: BluetoothGattCharacteristic) {
    central.postponeNotificationHandler(bleGatt, characteristic, System.currentTimeMillis())
}
