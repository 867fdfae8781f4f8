/*
 * Describes one BLE service whose UUID is derived from a numeric id, an interface type and an id
 * mode, and which carries a primary GATT service with one write-only and one read-only
 * characteristic. Equality and hashing use the UUID and interface type, while active and state are
 * mutable flags that ServiceRegistry reads and changes.
 */
package com.telmerex.mobile.sdk.bleservice;

import android.bluetooth.BluetoothGattService;

import com.telmerex.mobile.sdk.ble3.BleServiceState;
import com.telmerex.mobile.sdk.ble3.BleServiceAccess;
import com.telmerex.mobile.sdk.bleconfig.BleInterface;
import com.telmerex.mobile.sdk.bleconfig.IdMode;

import java.util.UUID;

public class TelmerexService {
    final public long serviceId;

    final public UUID uuid;

    final public BluetoothGattService gattService;
    final public BleInterface interfaceType;
    final public IdMode idMode;

    /**
     * Read by ServiceRegistry.hasActiveService to decide whether this UUID is already in use.
     */
    public boolean active = false;
    public BleServiceState state;


    /**
     * Example: serviceId 0x1A with BLE_Peripheral and MobileAppIdMode gives
     * "0000001A-0001-1010-8000-E83935499F35"; BLE_Central with ProjectIdMode gives
     * "0000001A-0001-1100-8000-E83935499F35". Any other interface or id mode keeps the 0x10
     * default.
     */
    public static UUID createUuid(long serviceId, BleInterface ble_interface, IdMode idMode) {
        byte interfaceUuid = (byte) 0x10;
        byte idModeUuid = (byte) 0x10;

        // intialize interface identifier
        if(ble_interface == BleInterface.BLE_Peripheral){
            interfaceUuid = (byte) 0x10;
        }else if(ble_interface == BleInterface.BLE_Central){
            interfaceUuid = (byte) 0x11;
        }

        // initialize id mode identifier
        if(idMode == IdMode.MobileAppIdMode) {
            idModeUuid = (byte) 0x10;
        }else if(idMode == IdMode.ProjectIdMode) {
            idModeUuid = (byte) 0x00;
        }

        UUID uuid = null;
        String uuidString = String.format("%08X-0001-%02X%02X-8000-E83935499F35", serviceId, interfaceUuid, idModeUuid);
        // If the formatted string does not parse, null is returned instead of an exception.
        try {
            uuid = UUID.fromString(uuidString);
        }catch (Exception ex){
            uuid = null;
        }

        return uuid;
    }

    public TelmerexService(long serviceId, BleInterface interfaceType, IdMode idMode) {
        this.uuid = createUuid(serviceId, interfaceType, idMode);
        // These characteristic UUIDs are the same for every service, so services differ only in
        // the service UUID.
        final UUID uuid_write = UUID.fromString("6B489E0E-97DE-4D4D-9C06-2505E7BC66BF");
        final UUID uuid_read = UUID.fromString("B0F8EDAA-60EB-4EE8-A543-E235A0B6CC52");
        this.serviceId = serviceId;
        this.interfaceType = interfaceType;
        this.idMode = idMode;

        TelmerexCharacteristic characteristicWrite = new TelmerexCharacteristic(uuid_write, BleServiceAccess.WriteOnly);
        TelmerexCharacteristic characteristicRead = new TelmerexCharacteristic(uuid_read, BleServiceAccess.ReadOnly);

        gattService = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        gattService.addCharacteristic(characteristicWrite.getCharacteristic());
        gattService.addCharacteristic(characteristicRead.getCharacteristic());

        // A new service starts inactive in Init; ServiceRegistry moves it on from there.
        this.state = BleServiceState.Init;
    }

    public void setActive(boolean activeState) {
        this.active = activeState;
    }

    public BluetoothGattService getGattService() {
        return gattService;
    }

    public long getServiceId () { return this.serviceId; }

    public BleInterface getInterfaceType() {
        return interfaceType;
    }

    public BleServiceState getState() {
        return state;
    }

    @Override
    public boolean equals(Object o) {
        // Null fails instanceof and yields false; the same UUID with a different interface type is
        // unequal.
        if (!(o instanceof TelmerexService))
            return false;

        if (o == this)
            return true;

        TelmerexService rhs = (TelmerexService) o;
        if (rhs.uuid.equals(uuid) == false) {
            return false;
        }

        if(rhs.interfaceType != this.interfaceType) {
            return false;
        }

        return true;
    }

    public UUID getUuid() {
        return uuid;
    }

    public boolean isActive() {
        return this.active;
    }

    @Override
    public int hashCode() {
        // Combines the same two fields as equals; active and state are left out, so changing them
        // never changes equality or hash.
        int hash = 0;
        hash = (31 * hash) + (uuid != null ? uuid.hashCode() : 0);
        hash = (31 * hash) + interfaceType.hashCode();

        return hash;
    }


    @Override
    public String toString() {
        return "TELMEREX Bluetooth Service with UUID " + this.getUuid() + " and interface " + this.interfaceType;
    }

    public void setState(BleServiceState state) {
        this.state = state;
    }

    public IdMode getIdMode() {
        return idMode;
    }
}
