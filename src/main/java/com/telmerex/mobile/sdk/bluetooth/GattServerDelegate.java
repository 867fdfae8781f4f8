/*
 * Supplies BleGattServer with per-device sessions and takes the data it reads and writes; a false
 * writeData result marks the session so that its next read is rejected.
 */
package com.telmerex.mobile.sdk.bluetooth;

import android.bluetooth.BluetoothDevice;

import com.telmerex.mobile.sdk.device.BleDevice;

import java.util.UUID;

public interface GattServerDelegate {
    BleDevice getSession(BluetoothDevice device);
    boolean writeData(BleDevice session, int offset, byte[] value, boolean returnData);
    byte[] readData(BleDevice session, int offset);
    void continueRead(BleDevice session);
    void setMtu(BluetoothDevice device, int mtu);
    void notifyServiceAdded(UUID serviceUuid, boolean success);
}
