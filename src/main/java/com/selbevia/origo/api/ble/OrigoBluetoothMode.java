/*
 * Pairs each Origo Bluetooth mode with the device SDK constant that getAamsRef hands to the scan
 * configuration builder.
 */
package com.selbevia.origo.api.ble;

import com.assaabloy.mobilekeys.api.ble.BluetoothMode;

public enum OrigoBluetoothMode {
    STANDARD(BluetoothMode.STANDARD),
    DUAL(BluetoothMode.DUAL);

    private final BluetoothMode aamsRef;

    OrigoBluetoothMode(BluetoothMode aamsRef) {
        this.aamsRef = aamsRef;
    }

    public BluetoothMode getAamsRef() {
        return aamsRef;
    }
}
