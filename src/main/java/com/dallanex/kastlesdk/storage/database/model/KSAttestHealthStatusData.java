/*
 * Room entity for table attest_health_status, with one row per cardholder ID holding the user's
 * consent flag and the time of the last attest-health status as a string.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "attest_health_status")
public class KSAttestHealthStatusData {
    /**
     * The non-null primary key means one row per cardholder; the ID must be set before the row is
     * saved.
     */
    @PrimaryKey @NonNull
    public String cardholderID;
    public boolean isUserConsent;
    /**
     * Kept as a plain string; this class fixes no time format.
     */
    public String lastAttestHealthStatusTime;

    public String getCardholderID() {
        return cardholderID;
    }

    public String getLastAttestHealthStatusTime() {
        return lastAttestHealthStatusTime;
    }

    public boolean isUserConsent() {
        return isUserConsent;
    }

    public void setCardholderID(String cardHolderID) {
        this.cardholderID = cardHolderID;
    }

    public void setLastAttestHealthStatusTime(String lastAttestHealthStatusTime) {
        this.lastAttestHealthStatusTime = lastAttestHealthStatusTime;
    }

    public void setUserConsent(boolean userConsent) {
        isUserConsent = userConsent;
    }
}
