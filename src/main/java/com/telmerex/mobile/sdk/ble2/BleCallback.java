/*
 * Callbacks through which the Bluetooth LE controller reports role and adapter states, service
 * changes, connections, errors, scan results and received data. It also asks for the reply to
 * outgoing data: a null from transformOutgoing makes the controller's write fail, and
 * onSessionEnabled can receive a null service with enabled false when the added service was not
 * registered.
 */
package com.telmerex.mobile.sdk.ble2;

import android.bluetooth.BluetoothDevice;
import android.util.SparseArray;

import com.telmerex.mobile.sdk.ble3.BleConnectionError;
import com.telmerex.mobile.sdk.ble3.BleLibState;
import com.telmerex.mobile.sdk.common.BleInterface;
import com.telmerex.mobile.sdk.bleservice.TelmerexService;

import java.util.UUID;

public interface BleCallback {

    void onRoleStateChanged(BleInterface interfaceType, BleLibState newState);

    void onSessionChanged(TelmerexService service);

    void onSessionEnabled(TelmerexService service, boolean enabled);

    void onDataReceived(TelmerexService service, byte[] data, UUID eventStreamUuid);

    void onDisconnected(UUID eventStreamUuid, BleInterface interfaceType);

    void onError(UUID eventStreamUuid, BleInterface interfaceType, BleConnectionError error, String details);

    void onConnected(UUID eventStreamUuid, BleInterface interfaceType);

    byte[] transformOutgoing(TelmerexService service, byte[] data, UUID eventStreamUuid);

    void onScanResult(BleInterface interfaceType, SparseArray<byte[]> manufacturerDataArr, boolean peripheralOnly, long timestampNs, int rssi, int adsFlags, UUID eventStreamUuid, BluetoothDevice device);
}
