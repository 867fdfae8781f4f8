/*
 * Room entity for the user_preference table, with one row per cardholderID. Each row holds working
 * days, office in and out time values, vibrate and sound switches, an unlock distance, a mode of
 * operation and a dirty-state flag. The fields are public and declared between the accessors, and
 * Room maps each one wherever it appears; only updatedTime is left out of the table. equals and
 * hashCode use only cardholderID.
 */
package com.dallanex.kastlesdk.storage.database.model;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import org.jetbrains.annotations.NotNull;

@Entity(tableName = "user_preference")
public class KSUserPreferenceDataModel {

    @PrimaryKey
    @NotNull
    public String cardholderID;
    public int workingDays;

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    public int getWorkingDays() {
        return workingDays;
    }

    public void setWorkingDays(int mWorkingDays) {
        this.workingDays = mWorkingDays;
    }

    /**
     * Every numeric preference is a plain int and each switch is a boolean, so a freshly built
     * object reads 0 and false until set.
     */
    public int officeInTimeValue;
    public int officeOutTimeValue;
    public boolean isVibrateEnable;
    public boolean isSoundEnable;
    public int unlockDoorDistance;

    public int getModeOfOperation() {
        return modeOfOperation;
    }

    public void setModeOfOperation(int mModeOfOperation) {
        this.modeOfOperation = mModeOfOperation;
    }

    /**
     * Stored with the row like the other preferences. Its only writer here is
     * setIsPreferenceDirtyState.
     */
    public boolean isPreferenceDirtyState;
    public int modeOfOperation;

    public int getOfficeInTimeValue() {
        return officeInTimeValue;
    }

    public void setOfficeInTimeValue(int mOfficeInTimeValue) {
        this.officeInTimeValue = mOfficeInTimeValue;
    }

    public int getOfficeOutTimeValue() {
        return officeOutTimeValue;
    }

    public void setOfficeOutTimeValue(int mOfficeOutTimeValue) {
        this.officeOutTimeValue = mOfficeOutTimeValue;
    }

    public boolean isIsVibrateEnable() {
        return isVibrateEnable;
    }

    public void setIsVibrateEnable(boolean mIsVibrateEnable) {
        this.isVibrateEnable = mIsVibrateEnable;
    }

    public boolean isIsSoundEnable() {
        return isSoundEnable;
    }

    public void setIsSoundEnable(boolean mIsSoundEnable) {
        this.isSoundEnable = mIsSoundEnable;
    }

    public int getUnlockDoorDistance() {
        return unlockDoorDistance;
    }

    public void setUnlockDoorDistance(int mUnlockDoorDistance) {
        this.unlockDoorDistance = mUnlockDoorDistance;
    }

    public boolean isPreferenceDirtyState() {
        return isPreferenceDirtyState;
    }

    public void setIsPreferenceDirtyState(boolean mIsPreferenceDirtyState) {
        this.isPreferenceDirtyState = mIsPreferenceDirtyState;
    }

    /**
     * When the server last changed this preference; not stored in the table.
     */
    @Ignore
    public String updatedTime;

    /**
     * There is no setter, so this is null on every object Room loads and is filled only by
     * assigning the public field directly.
     */
    public String getUpdatedTime() {
        return updatedTime;
    }

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof KSUserPreferenceDataModel) {
            KSUserPreferenceDataModel userPreferenceData = (KSUserPreferenceDataModel) o;
            // cardholderID must be set on this object or the call fails. No other preference is
            // compared.
            return cardholderID.equals(userPreferenceData.getCardholderID());
        }
        return false;
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        return cardholderID.hashCode();
    }

}
