/*
 * Represents a Dormakaba reader in the kastle BLE model by adding a reader UUID to KSBLEDevice,
 * and defines equality by that UUID alone.
 */
package com.dallanex.kastlesdk.dormakaba;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

import java.util.UUID;

public class KSDormakabaDevice extends KSBLEDevice {

    public UUID readerUUID;

    public KSDormakabaDevice() {
        super("DORMAKABA");
    }

    @Override
    public boolean equals(Object o) {
        // Reader id and other inherited fields are ignored. If either UUID is null the result is
        // false, even for the same object.
        if (o instanceof KSDormakabaDevice) {
            KSDormakabaDevice device = (KSDormakabaDevice) o;

            if (getReaderUUID() != null && device.getReaderUUID() != null) {
                return device.getReaderUUID().equals(getReaderUUID());
            } else {
                return false;
            }

        } else {
            return false;
        }
    }

    public UUID getReaderUUID() {
        return readerUUID;
    }

    public void setReaderUUID(UUID readerUUID) {
        this.readerUUID = readerUUID;
    }
}
