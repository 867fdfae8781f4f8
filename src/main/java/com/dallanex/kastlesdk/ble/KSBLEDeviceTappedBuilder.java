package com.dallanex.kastlesdk.ble;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Makes the device instance of a tapped reader from its scanned one.
 */
public interface KSBLEDeviceTappedBuilder {
    KSBLEDevice buildTappedDeviceInstance(KSBLEDevice scannedDevice);
}
