package com.dallanex.kastlesdk.ble.bluetooth;

import android.bluetooth.BluetoothGatt;

/**
 * Outcome of a GATT exchange with a reader.
 */
public interface KSBLEOperationCallback {
    void onSuccess(BluetoothGatt gatt);

    void onError(BluetoothGatt gatt);

    void onErrorWithRetry(BluetoothGatt gatt);

    void onError(BluetoothGatt gatt, int code, String message);
}
