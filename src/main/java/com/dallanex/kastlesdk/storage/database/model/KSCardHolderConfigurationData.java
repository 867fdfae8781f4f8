/*
 * Room entity for the cardholder_configuration table. Each row holds one cardholder's settings,
 * keyed by cardholderID: a default building id, a set of boolean feature and support flags, an
 * optional device calibration value and two mode-of-operation numbers. Every field is public and
 * also has a getter and setter, so callers and Room can reach the values either way. Identity
 * rests on cardholderID alone, because equals and hashCode ignore every other field. Two snapshots
 * of the same cardholder with different flags are therefore equal and collapse to one entry in a
 * set or as a map key.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "cardholder_configuration")
public class KSCardHolderConfigurationData {

    @NonNull
    @PrimaryKey
    public String cardholderID = "";

    /**
     * Plain int, so a row that never had a building set reads back as 0 rather than null.
     */
    public int defaultBuildingId;

    public boolean isTouchLessElevatorSubscriptionExists;
    public boolean isInstAlertEnabled;
    public boolean isGlimpseEnabled;
    public boolean isRemoteUnlockWithGeofenceSupported;
    public boolean isRemoteUnlockWithoutGeofenceSupported;
    public boolean isEMCEnabled;
    public boolean isTelmetia2LocksSupported;

    /**
     * Boxed, unlike the other numeric fields, so it can be stored and returned as null when no
     * calibration value is present.
     */
    public Integer deviceCalibration;
    /**
     * A newly constructed object reports 4 here until a value is set. userModeOfOperation has no
     * initializer and starts at 0.
     */
    public int enterpriseModeOfOperation = 4;
    public int userModeOfOperation;
    public boolean isGeofenceBasedRemoteUnlockSupportedOnReaderGroup;
    public boolean isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup;
    public boolean isEnterpriseTypeResidential;
    public boolean isHandsFreeSupportedForResidential;

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object obj) {
        boolean isEqual = false;
        if (obj instanceof KSCardHolderConfigurationData) {
            KSCardHolderConfigurationData cardHolderData = (KSCardHolderConfigurationData) obj;
            // Only the primary keys are compared. Anything that is not this type, including null,
            // leaves the result false.
            isEqual = cardholderID.equals(cardHolderData.getCardholderID());
        }

        return isEqual;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes the same single field that equals compares, so equal objects always share a hash
        // code.
        return cardholderID.hashCode();
    }

    public boolean isInstAlertEnabled() {
        return isInstAlertEnabled;
    }

    public void setInstAlertEnabled(boolean isInstAlertEnabled) {
        this.isInstAlertEnabled = isInstAlertEnabled;
    }

    public boolean isGlimpseEnabled() {
        return isGlimpseEnabled;
    }

    public void setGlimpseEnabled(boolean isGlimpseEnabled) {
        this.isGlimpseEnabled = isGlimpseEnabled;
    }

    @NonNull
    public String getCardholderID() {
        return cardholderID;
    }

    /**
     * Callers must pass a non-null id, since equals and hashCode call methods on it.
     */
    public void setCardholderID(@NonNull String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public boolean isTouchLessElevatorSubscriptionExists() {
        return isTouchLessElevatorSubscriptionExists;
    }

    public void setTouchLessElevatorSubscriptionExists(boolean touchLessElevatorSubscriptionExists) {
        isTouchLessElevatorSubscriptionExists = touchLessElevatorSubscriptionExists;
    }

    public boolean isRemoteUnlockWithGeofenceSupported() {
        return isRemoteUnlockWithGeofenceSupported;
    }

    public void setRemoteUnlockWithGeofenceSupported(boolean isRemoteUnlockWithGeofenceSupported) {
        this.isRemoteUnlockWithGeofenceSupported = isRemoteUnlockWithGeofenceSupported;
    }

    public int getDefaultBuildingId() {
        return defaultBuildingId;
    }

    public void setDefaultBuildingId(int defaultBuildingId) {
        this.defaultBuildingId = defaultBuildingId;
    }

    public boolean isEMCEnabled() {
        return isEMCEnabled;
    }

    public void setEMCEnabled(boolean EMCEnabled) {
        isEMCEnabled = EMCEnabled;
    }

    public Integer getDeviceCalibration() {
        return this.deviceCalibration;
    }

    public void setDeviceCalibration(Integer deviceCalibration) {
        this.deviceCalibration = deviceCalibration;
    }

    public int getEnterpriseModeOfOperation() {
        return enterpriseModeOfOperation;
    }

    public void setEnterpriseModeOfOperation(int enterpriseModeOfOperation) {
        this.enterpriseModeOfOperation = enterpriseModeOfOperation;
    }

    public int getUserModeOfOperation() {
        return userModeOfOperation;
    }

    public void setUserModeOfOperation(int userModeOfOperation) {
        this.userModeOfOperation = userModeOfOperation;
    }

    public boolean isGeofenceBasedRemoteUnlockSupportedOnReaderGroup() {
        return isGeofenceBasedRemoteUnlockSupportedOnReaderGroup;
    }

    public void setGeofenceBasedRemoteUnlockSupportedOnReaderGroup(boolean geofenceBasedRemoteUnlockSupportedOnReaderGroup) {
        isGeofenceBasedRemoteUnlockSupportedOnReaderGroup = geofenceBasedRemoteUnlockSupportedOnReaderGroup;
    }

    public boolean isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup() {
        return isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup;
    }

    public void setNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup(boolean nonGeofenceBasedRemoteUnlockSupportedOnReaderGroup) {
        isNonGeofenceBasedRemoteUnlockSupportedOnReaderGroup = nonGeofenceBasedRemoteUnlockSupportedOnReaderGroup;
    }

    public boolean isEnterpriseTypeResidential() {
        return isEnterpriseTypeResidential;
    }

    public void setEnterpriseTypeResidential(boolean enterpriseTypeResidential) {
        isEnterpriseTypeResidential = enterpriseTypeResidential;
    }

    public boolean isRemoteUnlockWithoutGeofenceSupported() {
        return isRemoteUnlockWithoutGeofenceSupported;
    }

    public void setRemoteUnlockWithoutGeofenceSupported(boolean remoteUnlockWithoutGeofenceSupported) {
        isRemoteUnlockWithoutGeofenceSupported = remoteUnlockWithoutGeofenceSupported;
    }

    public boolean isHandsFreeSupportedForResidential() {
        return isHandsFreeSupportedForResidential;
    }

    public void setHandsFreeSupportedForResidential(boolean handsFreeSupportedForResidential) {
        isHandsFreeSupportedForResidential = handsFreeSupportedForResidential;
    }

    public boolean isTelmetia2LocksSupported() {
        return isTelmetia2LocksSupported;
    }

    public void setTelmetia2LocksSupported(boolean telmetia2LocksSupported) {
        isTelmetia2LocksSupported = telmetia2LocksSupported;
    }
}
