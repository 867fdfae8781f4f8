/*
 * Wraps one GATT characteristic whose properties and permissions follow a BleServiceAccess value,
 * and identifies it by UUID alone for equality and hashing.
 */
package com.telmerex.mobile.sdk.bleservice;

import android.bluetooth.BluetoothGattCharacteristic;

import com.telmerex.mobile.sdk.ble3.BleServiceAccess;

import java.util.UUID;

public class TelmerexCharacteristic {

    /**
     * Built once in the constructor; getCharacteristic hands out this same object.
     */
    public final BluetoothGattCharacteristic characteristic;
    public final UUID uuid;

    public TelmerexCharacteristic(final UUID characteristicUuid, BleServiceAccess serviceAccess) {
        this.uuid = characteristicUuid;

        int permission = 0;
        int properties = 0;
        // ReadOnly gives read property and permission, WriteOnly gives write, and any other access
        // value gives both.
        switch (serviceAccess) {
            case ReadOnly: {
                permission = BluetoothGattCharacteristic.PERMISSION_READ;
                properties = BluetoothGattCharacteristic.PROPERTY_READ;
                break;
            }

            case WriteOnly: {
                permission = BluetoothGattCharacteristic.PERMISSION_WRITE;
                properties = BluetoothGattCharacteristic.PROPERTY_WRITE;
                break;
            }

            default: {
                permission = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;
                properties = BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_WRITE;
                break;
            }
        }

        // Properties come before permissions, the order the platform constructor takes them.
        this.characteristic = new BluetoothGattCharacteristic(characteristicUuid, properties, permission);
    }

    public BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    @Override
    public boolean equals(Object o) {
        // A null argument fails instanceof and yields false.
        if (!(o instanceof TelmerexCharacteristic))
            return false;

        if (o == this)
            return true;

        TelmerexCharacteristic rhs = (TelmerexCharacteristic) o;
        if (rhs.uuid.equals(uuid) == false) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Only uuid feeds the hash, matching equals, which compares nothing else; the
        // characteristic's flags affect neither.
        int hash = 181;
        hash = hash + (uuid != null ? uuid.hashCode() : 0);

        return hash;
    }
}
