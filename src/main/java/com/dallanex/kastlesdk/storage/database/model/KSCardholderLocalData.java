/*
 * Room entity for the cardholder_local_data table, with one row per cardholderID holding two sync
 * timestamps. There is no equals override, so instances compare by identity.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cardholder_local_data")
public class KSCardholderLocalData {

    @NonNull
    @PrimaryKey
    public String cardholderID;

    /**
     * Boxed, so it can be null when no sync time is stored. lastReaderRefreshTime is a primitive
     * that starts at 0.
     */
    public Long lastTourSyncingTime;

    public long lastReaderRefreshTime;

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public Long getLastTourSyncingTime() {
        return lastTourSyncingTime;
    }

    public void setLastTourSyncingTime(Long lastTourSyncingTime) {
        this.lastTourSyncingTime = lastTourSyncingTime;
    }

    public long getLastReaderRefreshTime() {
        return lastReaderRefreshTime;
    }

    public void setLastReaderRefreshTime(long lastReaderRefreshTime) {
        this.lastReaderRefreshTime = lastReaderRefreshTime;
    }

}
