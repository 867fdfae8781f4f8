/*
 * Callback interface through which the registry reports devices added, devices removed, and
 * connection attempts that failed with an error and a message.
 */
package com.telmerex.mobile.sdk.ble;

import com.telmerex.mobile.sdk.ble3.BleConnectionError;
import com.telmerex.mobile.sdk.device.BleDevice;

public interface DataListener {
    void onDeviceRemoved(BleDevice bleDevice);

    void onConnectionFailed(BleDevice bleDevice, BleConnectionError bleConnectionError, String str);

    void onDeviceAdded(BleDevice bleDevice);
}
