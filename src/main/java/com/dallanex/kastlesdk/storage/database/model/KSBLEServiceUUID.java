package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "ble_service_uuid")

public class KSBLEServiceUUID {

    @PrimaryKey(autoGenerate = true)
    public int id;

    public String cardholderID;

    public String serviceUUID;

    public String getCardholderID() {
        return cardholderID;
    }

    public int getId() {
        return id;
    }

    public String getServiceUUID() {
        return serviceUUID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setServiceUUID(String serviceUUID) {
        this.serviceUUID = serviceUUID;
    }

    @Override
    public int hashCode() {
        // Hash and equality use only serviceUUID, so rows with the same UUID match even when their
        // id or cardholder differs. A hash set then keeps one of them.
        return (serviceUUID != null) ? serviceUUID.hashCode() : super.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof KSBLEServiceUUID) {
            KSBLEServiceUUID ksbleServiceUUID = (KSBLEServiceUUID) obj;
            // With a null UUID on this object, only the same instance is equal. With a UUID here
            // and null on the other object, the result is false.
            return (serviceUUID != null) ? serviceUUID.equals(ksbleServiceUUID.serviceUUID) : this == obj;
        }
        return false;
    }
}
