/*
 * Tracks devices reported by a GATT server and runs one outgoing connection attempt at a time. The
 * server callbacks add and remove entries in an address-keyed map and notify the DataListener.
 * connect makes a device pending and starts a timeout on the main looper. completeByUuid moves a
 * matching device to connected, while fail, cancel or the timeout end the attempt and report the
 * failure. The pending and connected slots are plain fields; only the map is guarded by the lock.
 */
package com.telmerex.mobile.sdk.ble;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

import com.telmerex.mobile.sdk.ble3.BleConnectionError;
import com.telmerex.mobile.sdk.bluetooth.BleGattServer;
import com.telmerex.mobile.sdk.bluetooth.GattConnectionListener;
import com.telmerex.mobile.sdk.device.BleDevice;
import com.telmerex.mobile.sdk.mode.BleInterface;

import java.util.HashMap;
import java.util.Iterator;
import java.util.UUID;

public class DeviceRegistry implements GattConnectionListener {

    /**
     * Guards every read and write of the devices map; the pending and connected fields are read
     * and written outside it.
     */
    public final Object lock = new Object();

    /** Known devices keyed by their Bluetooth address. */
    public final HashMap<String, BleDevice> devices;

    /**
     * Copy of the constructor's byte array, passed into every BleDevice this registry builds.
     */
    public final byte[] deviceData;

    public final Handler handler;

    public final DataListener listener;

    /** Device whose connection attempt is still running. */
    public BleDevice pendingDevice;

    /** Device whose connection attempt has completed. */
    public BleDevice connectedDevice;

    /**
     * Timeout of the latest connect call in milliseconds, kept so the timeout failure message can
     * quote it.
     */
    public int timeoutMs;

    public final BleGattServer gattServer;

    /**
     * Posted on the main-looper handler, so a timeout fails the pending attempt on the main
     * thread.
     */
    public final Runnable timeoutRunnable;

    public DeviceRegistry(BleGattServer bleGattServer, byte[] bArr, DataListener dataListener) {
        HashMap<String, BleDevice> hashMap = new HashMap<>(10);
        this.devices = hashMap;
        this.handler = new Handler(Looper.getMainLooper());
        this.timeoutRunnable = new Runnable() {
            @Override
            public final void run() {
                DeviceRegistry.this.fail(BleConnectionError.Timeout);
            }
        };
        this.gattServer = bleGattServer;
        this.listener = dataListener;
        this.deviceData = (byte[]) bArr.clone();
        // Hands this registry, a GattConnectionListener, to the server through addService.
        this.gattServer.addService(this);
        this.timeoutMs = 0;
        this.pendingDevice = null;
        this.connectedDevice = null;
    }

    public BleDevice createDevice(BluetoothDevice bluetoothDevice, BleInterface bleInterface) {
        return new BleDevice(bluetoothDevice, this.deviceData, bleInterface);
    }

    /**
     * Looks the device up by its address under the lock; a null device or an unknown address gives
     * null.
     */
    public BleDevice findDevice(BluetoothDevice bluetoothDevice) {
        BleDevice bleDevice;
        if (bluetoothDevice == null) {
            return null;
        }
        synchronized (this.lock) {
            bleDevice = this.devices.get(bluetoothDevice.getAddress());
        }
        return bleDevice;
    }

    /**
     * Aborts any pending attempt, which reports AbortByApp to the listener, then disconnects the
     * connected device, clearing the field first.
     */
    public void cancel() {
        if (this.pendingDevice != null) {
            fail(BleConnectionError.AbortByApp);
        }
        BleDevice bleDevice = this.connectedDevice;
        if (bleDevice != null) {
            this.connectedDevice = null;
            disconnect(bleDevice);
        }
    }

    /**
     * Retries the server connection only for the device that is already pending. It posts no new
     * timeout, so the one started by connect keeps running. A refused retry ends the attempt with
     * GeneralError.
     */
    public void reconnect(BluetoothDevice bluetoothDevice) {
        if (this.pendingDevice == null) {
            return;
        }
        BleDevice device = new BleDevice(bluetoothDevice, this.deviceData, BleInterface.BLE_Central);
        if (!this.pendingDevice.equals(device)) {
            return;
        }
        if (!this.gattServer.connect(device)) {
            fail(BleConnectionError.GeneralError);
        }
    }

    /**
     * True only when an attempt is pending and its underlying BluetoothDevice equals the argument.
     */
    public boolean isConnecting(BluetoothDevice bluetoothDevice) {
        BleDevice bleDevice = this.pendingDevice;
        if (bleDevice == null) {
            return false;
        }
        return bleDevice.getDevice().equals(bluetoothDevice);
    }

    /**
     * Starts an attempt with a timeout of i milliseconds. Calling again for the device already
     * pending returns true and leaves its timeout untouched, while a different pending device is
     * aborted first. Example: connect(a, 5000) while b is pending reports b failed with "aborted
     * by app" and makes a pending. If completeByUuid has not matched a within 5000 ms, it reports
     * "timeout of 5000 milliseconds reached".
     */
    public boolean connect(BluetoothDevice bluetoothDevice, int i) {
        if (this.gattServer == null) {
            return false;
        }
        BleDevice device = new BleDevice(bluetoothDevice, this.deviceData, BleInterface.BLE_Central);
        BleDevice bleDevice = this.pendingDevice;
        if (bleDevice != null) {
            if (device.equals(bleDevice)) {
                return true;
            }
            fail(BleConnectionError.AbortByApp);
        }
        BleDevice bleDevice2 = this.connectedDevice;
        if (bleDevice2 != null) {
            this.connectedDevice = null;
            disconnect(bleDevice2);
        }
        this.pendingDevice = device;
        this.timeoutMs = i;
        // The timeout is posted only once the server accepts the request; a refusal fails the
        // attempt at once with GeneralError, which clears pendingDevice again.
        boolean connect = this.gattServer.connect(device);
        if (connect) {
            this.handler.postDelayed(this.timeoutRunnable, i);
        }
        if (!connect) {
            fail(BleConnectionError.GeneralError);
        }
        return connect;
    }

    /**
     * Finds the first mapped device whose UUID equals the argument and succeeds only if it equals
     * the pending device. On success it marks that map entry connected, cancels the timeout and
     * moves the pending device into connectedDevice. A null UUID, no pending attempt or no match
     * returns false and changes nothing.
     */
    public boolean completeByUuid(UUID uuid) {
        BleDevice bleDevice;
        if (this.pendingDevice == null) {
            return false;
        }
        if (uuid != null) {
            synchronized (this.lock) {
                Iterator<BleDevice> it = this.devices.values().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        bleDevice = null;
                        break;
                    }
                    bleDevice = it.next();
                    if (bleDevice.getUuid().equals(uuid)) {
                        break;
                    }
                }
            }
        } else {
            bleDevice = null;
        }
        if (bleDevice == null) {
            return false;
        }
        if (!this.pendingDevice.equals(bleDevice)) {
            return false;
        }
        bleDevice.markConnected();
        this.handler.removeCallbacks(this.timeoutRunnable);
        this.connectedDevice = this.pendingDevice;
        this.pendingDevice = null;
        return true;
    }

    /**
     * When the server reports the disconnect as done, runs the disconnect callback directly, so
     * the map entry is removed and the listener is told.
     */
    public final void disconnect(BleDevice bleDevice) {
        if (bleDevice == null) {
            return;
        }
        if (this.gattServer.disconnect(bleDevice)) {
            onDeviceDisconnected(bleDevice.getDevice());
        }
    }

    /**
     * Does nothing without a pending attempt. The timeout is cancelled and pendingDevice cleared
     * before disconnecting, so a repeated call finds nothing left to fail. The message quotes
     * timeoutMs for Timeout and reads "aborted by app" for AbortByApp; any other error gets
     * "Unknown error".
     */
    public final void fail(BleConnectionError bleConnectionError) {
        String str;
        if (this.pendingDevice == null) {
            return;
        }
        this.handler.removeCallbacks(this.timeoutRunnable);
        BleDevice bleDevice = this.pendingDevice;
        this.pendingDevice = null;
        disconnect(bleDevice);
        if (bleConnectionError == BleConnectionError.Timeout) {
            str = "timeout of " + this.timeoutMs + " milliseconds reached";
        } else if (bleConnectionError == BleConnectionError.AbortByApp) {
            str = "aborted by app";
        } else {
            str = "Unknown error";
        }
        this.listener.onConnectionFailed(bleDevice, bleConnectionError, str);
    }

    /**
     * Adds a fresh BLE_Unknown entry under the device's address, replacing any earlier entry for
     * it, then reports the entry read back from the map.
     */
    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        if (bluetoothDevice == null) {
            return;
        }
        synchronized (this.lock) {
            BleDevice device = new BleDevice(bluetoothDevice, this.deviceData, BleInterface.BLE_Unknown);
            this.devices.put(bluetoothDevice.getAddress(), device);
        }
        this.listener.onDeviceAdded(findDevice(bluetoothDevice));
    }

    /**
     * Ignores devices not in the map; for a known one it also removes the address entry and
     * reports the removal.
     */
    @Override
    public void onDeviceDisconnected(BluetoothDevice bluetoothDevice) {
        BleDevice device = findDevice(bluetoothDevice);
        if (device == null) {
            return;
        }
        BleDevice bleDevice = this.pendingDevice;
        if (bleDevice != null && device.equals(bleDevice)) {
        }
        // connectedDevice is cleared before disconnecting, and the server is asked directly, so
        // the device is removed and reported only once, here.
        BleDevice bleDevice2 = this.connectedDevice;
        if (bleDevice2 != null && device.equals(bleDevice2)) {
            BleDevice toDisconnect = this.connectedDevice;
            this.connectedDevice = null;
            this.gattServer.disconnect(toDisconnect);
        }
        if (bluetoothDevice == null) {
            return;
        }
        synchronized (this.lock) {
            this.devices.remove(bluetoothDevice.getAddress());
        }
        this.listener.onDeviceRemoved(device);
    }
}
