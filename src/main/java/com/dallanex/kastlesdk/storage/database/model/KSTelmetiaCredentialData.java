/*
 * Room entity keyed by reader ID that stores a lock's security token, serial number, a
 * configuration-required flag, and a temporary key with its expiry. The tour-command list and
 * security-token list are not columns and live only on the object in memory. The lock-tour and
 * security-token entities in this package each carry their own readerId field. Equality and hash
 * use only readerId, so credential objects are told apart by reader alone.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.Nullable;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import java.util.List;

@Entity(tableName = "telmetia_credential_details")
public class KSTelmetiaCredentialData {
    @PrimaryKey
    public int readerId;
    public String telmetiaSecurityToken;
    public String lockSerialNumber;
    public boolean isConfigurationRequired;
    public String tempKey;
    /**
     * Kept as a plain string; this class fixes no expiry format.
     */
    public String tempKeyExpire;

    /**
     * Not stored by Room, so it is null on a loaded row until the caller sets it.
     */
    @Ignore
    public List<KSTelmetiaLockTourData> touringCommand;

    /**
     * Also not stored by Room; it is null after a load until set.
     */
    @Ignore
    public List<KSTelmetiaSecurityTokenData> securityTokenDataList;

    public String getTelmetiaSecurityToken() {
        return telmetiaSecurityToken;
    }

    public String getLockSerialNumber() {
        return lockSerialNumber;
    }

    public int getReaderId() {
        return readerId;
    }

    public List<KSTelmetiaSecurityTokenData> getSecurityTokenDataList() {
        return securityTokenDataList;
    }

    public String getTempKey() {
        return tempKey;
    }

    public String getTempKeyExpire() {
        return tempKeyExpire;
    }

    public List<KSTelmetiaLockTourData> getTouringCommand() {
        return touringCommand;
    }

    public boolean isConfigurationRequired() {
        return isConfigurationRequired;
    }

    public void setTelmetiaSecurityToken(String telmetiaSecurityToken) {
        this.telmetiaSecurityToken = telmetiaSecurityToken;
    }

    public void setConfigurationRequired(boolean configurationRequired) {
        isConfigurationRequired = configurationRequired;
    }

    public void setLockSerialNumber(String lockSerialNumber) {
        this.lockSerialNumber = lockSerialNumber;
    }

    public void setReaderId(int readerId) {
        this.readerId = readerId;
    }

    public void setSecurityTokenDataList(List<KSTelmetiaSecurityTokenData> securityTokenDataList) {
        this.securityTokenDataList = securityTokenDataList;
    }

    public void setTempKey(String tempKey) {
        this.tempKey = tempKey;
    }

    public void setTempKeyExpire(String tempKeyExpire) {
        this.tempKeyExpire = tempKeyExpire;
    }

    public void setTouringCommand(List<KSTelmetiaLockTourData> touringCommand) {
        this.touringCommand = touringCommand;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj instanceof KSTelmetiaCredentialData) {
            // Only the reader ID is compared. Two objects for the same reader with different
            // tokens are equal, which matches hashCode below.
            return ((KSTelmetiaCredentialData) obj).getReaderId() == this.getReaderId();
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes readerId alone, for example reader 7 gives 7.
        return Integer.hashCode(readerId);
    }
}
