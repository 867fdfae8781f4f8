// Stand-in for the proprietary Telmetia access SDK (com.telmetia.accesssdk), which cannot be had: only the members SchlageHelper and com.dallanex call.
package com.telmetia.accesssdk.actions;

import android.bluetooth.BluetoothDevice;

import com.telmetia.accesssdk.enums.AlDeviceType;
import com.telmetia.accesssdk.enums.AlPayloadState;
import com.telmetia.accesssdk.interfaces.IAlAccessDevice;
import com.telmetia.accesssdk.listeners.IAlAccessDeviceListener;
import com.telmetia.accesssdk.models.AlAccessRequest;
import com.telmetia.accesssdk.models.AlAccessResponse;
import com.telmetia.accesssdk.models.AlPayload;

/**
 * A BLE Platinum lock found by a search. The lock opens for a payload of its own type that has
 * not expired and refuses any other.
 */
public class AlPlatinumDevice implements IAlAccessDevice {

    /** What the lock advertised when it was found. */
    public static final class CurrentDevice {
        private final BluetoothDevice bluetoothDevice;
        private final String name;
        private final String serialNumber;
        private final int rssiSearchValue;

        CurrentDevice(BluetoothDevice bluetoothDevice, String name, String serialNumber, int rssiSearchValue) {
            this.bluetoothDevice = bluetoothDevice;
            this.name = name;
            this.serialNumber = serialNumber;
            this.rssiSearchValue = rssiSearchValue;
        }

        public BluetoothDevice getBluetoothDevice() {
            return bluetoothDevice;
        }

        public String getName() {
            return name;
        }

        public String getUuid() {
            return bluetoothDevice.getAddress();
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public int getRssiSearchValue() {
            return rssiSearchValue;
        }

        public AlDeviceType getDeviceType() {
            return AlDeviceType.BLE_Platinum;
        }
    }

    private final CurrentDevice currentDevice;
    private IAlAccessDeviceListener listener;

    AlPlatinumDevice(CurrentDevice currentDevice) {
        this.currentDevice = currentDevice;
    }

    public CurrentDevice getCurrentDevice() {
        return currentDevice;
    }

    public String getName() {
        return currentDevice.getName();
    }

    @Override
    public AlDeviceType getDeviceType() {
        return AlDeviceType.BLE_Platinum;
    }

    public void setAccessDeviceListener(IAlAccessDeviceListener listener) {
        this.listener = listener;
    }

    public void sendPayload(AlAccessRequest request) {
        final IAlAccessDeviceListener l = listener;
        if (l == null) return;
        final AlPayload payload = request == null ? null : request.getPayload();
        if (payload == null) {
            AlSdkConfiguration.post(() -> l.onPayloadError(new IllegalArgumentException("No payload to send")));
            return;
        }
        final boolean accepted = payload.getType() != null && payload.getType().name().equals(getDeviceType().name())
                && payload.getExpiresAt() > System.currentTimeMillis();
        AlSdkConfiguration.post(() -> l.onPayloadStateChange(
                new AlAccessResponse(accepted ? AlPayloadState.ACCESS_SUCCESS : AlPayloadState.ACCESS_FAIL)));
    }

    @Override
    public String toString() {
        return "AlPlatinumDevice{" + currentDevice.getName() + "}";
    }
}
