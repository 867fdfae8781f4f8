/*
 * Pairs a reader ID with a lock status that starts as STARTED. Equality and hashing use the reader
 * ID alone, so List.contains, List.remove and hash sets treat two entries for the same reader as
 * one whatever their status.
 */
package com.dallanex.kastlesdk.services.api.model;

import androidx.annotation.Keep;

import com.dallanex.kastlesdk.enums.TelmetiaLockStatus;

@Keep
public class KSTempUnlocked {
    Integer readerId;
    TelmetiaLockStatus status = TelmetiaLockStatus.STARTED;
    @Override
    public boolean equals(Object obj) {
        if(obj instanceof KSTempUnlocked) {
            KSTempUnlocked tempUnlocked = (KSTempUnlocked)obj;
            return tempUnlocked.getReaderId().equals(getReaderId());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Agrees with equals: a null reader ID hashes to 0.
        return readerId != null ? readerId.hashCode() : 0;
    }

    public Integer getReaderId() {
        return readerId;
    }

    public TelmetiaLockStatus getStatus() {
        return status;
    }

    public void setReaderId(Integer readerId) {
        this.readerId = readerId;
    }

    public void setStatus(TelmetiaLockStatus status) {
        this.status = status;
    }
}
