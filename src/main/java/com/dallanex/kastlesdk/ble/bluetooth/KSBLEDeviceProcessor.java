package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Decides what to do with a scanned device (unlock zone, tap, presence) and does it.
 */
public interface KSBLEDeviceProcessor {
    void process(KSBLEDevice bleDevice);
}
