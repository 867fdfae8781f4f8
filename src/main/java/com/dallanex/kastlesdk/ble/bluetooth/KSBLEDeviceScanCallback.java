package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Receives each BLE device a scan finds.
 */
public interface KSBLEDeviceScanCallback {
    void onScanBLEDevice(KSBLEDevice bleDevice);
}
