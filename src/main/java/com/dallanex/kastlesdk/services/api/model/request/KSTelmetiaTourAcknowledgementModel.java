/*
 * Defines a Room row that stores a lock serial number with a configuration-done flag, the
 * cardholder, instance id, last configuration date and last access time. The same class is shaped
 * for Gson too. The @Expose(serialize = false) fields are left out of written JSON only when Gson
 * honors @Expose, and in that mode the fields with no @Expose are skipped both ways.
 */
package com.dallanex.kastlesdk.services.api.model.request;

import androidx.annotation.Keep;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.Expose;

/**
 * Room stores rows in telmetia_tour_acknowledgement. Column names come from the field names, so
 * renaming a field changes the schema.
 */
@Entity(tableName = "telmetia_tour_acknowledgement")
@Keep
public class KSTelmetiaTourAcknowledgementModel {

    /**
     * Room generates the key on insert when the value is 0, so new rows should keep the default. A
     * non-zero id is inserted as that exact key.
     */
    @PrimaryKey(autoGenerate = true)
    @Expose(serialize = false)
    private int id;

    @Expose(serialize = false)
    private String cardholderID;

    private String lockSerialNumber;
    private int instId;

    private String NCLastLockConfigurationDate;

    @Expose(serialize = false)
    private long lastAccessTime;

    /**
     * Set to false explicitly, the same as the default, so new rows start as not done.
     */
    private boolean isConfigurationDone = false;

    public String getCardholderID() {
        return cardholderID;
    }

    public int getId() {
        return id;
    }

    public int getInstId() {
        return instId;
    }

    public long getLastAccessTime() {
        return lastAccessTime;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public String getNCLastLockConfigurationDate() {
        return NCLastLockConfigurationDate;
    }

    public boolean isConfigurationDone() {
        return isConfigurationDone;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public void setConfigurationDone(boolean configurationDone) {
        isConfigurationDone = configurationDone;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstId(int instId) {
        this.instId = instId;
    }

    public void setLastAccessTime(long lastAccessTime) {
        this.lastAccessTime = lastAccessTime;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setNCLastLockConfigurationDate(String NCLastLockConfigurationDate) {
        this.NCLastLockConfigurationDate = NCLastLockConfigurationDate;
    }
}
