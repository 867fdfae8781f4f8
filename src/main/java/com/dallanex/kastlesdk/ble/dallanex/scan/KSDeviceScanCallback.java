/*
 * Adapts the legacy BluetoothAdapter.LeScanCallback: each result is wrapped in a new
 * KSBLEDallanexDevice and passed to mCallback.
 */
package com.dallanex.kastlesdk.ble.dallanex.scan;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import com.dallanex.kastlesdk.ble.bluetooth.KSBLEDeviceScanCallback;
import com.dallanex.kastlesdk.ble.dallanex.model.KSBLEDallanexDevice;
import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * Legacy LeScanCallback adapter that wraps each result in a KSBLEDallanexDevice and hands it to
 * mCallback.
 */
public class KSDeviceScanCallback implements BluetoothAdapter.LeScanCallback {

    public final KSBLEDeviceScanCallback mCallback;

    public KSDeviceScanCallback(KSBLEDeviceScanCallback callback) {
        mCallback = callback;
    }


    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        KSBLEDevice retunDevice = new KSBLEDallanexDevice();
        // When the device or the scan record is null, an empty KSBLEDallanexDevice is still
        // forwarded, with none of these fields set.
        if (device != null && scanRecord != null) {
            retunDevice.setDevice(device);
            retunDevice.setRssi(rssi);
            retunDevice.setScanResult(scanRecord);
            retunDevice.setHardwareAddress(device.getAddress());
        }
        mCallback.onScanBLEDevice(retunDevice);
    }
}
