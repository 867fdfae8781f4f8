/*
 * Suspends for 200 ms without blocking the thread, then asks the central to connect again to the
 * same device address, passing the application context and the caller's callbacks.
 */
package com.tordafen.BluIDSDK.utils

import android.app.Activity
import android.bluetooth.BluetoothGatt
import com.tordafen.BluIDSDK.models.Device_Details
import kotlinx.coroutines.delay

suspend fun reconnectAfterDelay(
    central: BLECentral,
    gatt: BluetoothGatt,
    activity: Activity,
    connectCB: (Boolean, Device_Details?) -> Unit,
    disconnectCB: (String) -> Unit,
) {
    delay(200L)
    val deviceAddress = gatt.device.address
    central.connectDevice(deviceAddress, activity.applicationContext, connectCB, disconnectCB)
}
