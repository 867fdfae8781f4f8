/*
 * Turns on the device's default Bluetooth adapter, doing nothing when the device has none.
 */
package com.norvevik.mobileaccesscore

import android.bluetooth.BluetoothAdapter

class ScanTaskRunnable4 : Runnable {
    override fun run() {
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        if (bluetoothAdapter != null) {
            OpenpathLogging.v("starting bluetooth adapter")
            bluetoothAdapter.enable()
        }
    }
}
