/*
 * Receives connect and disconnect events from BleGattServer, for successful state changes only.
 */
package com.telmerex.mobile.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;

public interface GattConnectionListener {
    void onDeviceConnected(BluetoothDevice device);
    void onDeviceDisconnected(BluetoothDevice device);
}
