package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

/**
 * Plain preference holder. Its fields default to Java's 0, false and null, unlike
 * KSAdvanceSettingModel's negative defaults, so 0 here cannot be told apart from "not set".
 */
public class KSUserPreferenceModel {
    public boolean mIsSoundEnable;
    public boolean mIsVibrateEnable;
    public int mUnlockDoorDistance;
    public int mModeOfOperation;
    public int mOfficeStartTime;
    public int mOfficeEndTime;
    public int mWorkingDays;
    public int mOfficeStartHours;
    public int mOfficeEndHours;
    public int mOfficeStartMinutes;
    public int mOfficeEndMinutes;
    public int mEnterpriseModeOfOperation;
    /**
     * The list fields are null until set, and their getters return the stored reference, not a
     * copy.
     */
    public List<Integer> mAvailableModeOfOperations;
    public List<Integer> favouriteDoor;
    public List<Integer> mWorkingDaysList;
    /**
     * Null until setCardholderID is called.
     */
    public String cardholderID;

    public String getCardholderID() {
        return cardholderID;
    }

    public void setCardholderID(String cardholderID) {
        this.cardholderID = cardholderID;
    }

    /**
     *
     * @return List of Modes of Operation available
     */
    public List<Integer> getAvailableModeOfOperations() {
        return mAvailableModeOfOperations;
    }

    /**
     * Set available modes of operation
     * @param availableModeOfOperations
     */
    public void setAvailableModeOfOperations(List<Integer> availableModeOfOperations) {
        this.mAvailableModeOfOperations = availableModeOfOperations;
    }

    /**
     * @return favourite doors
     */
    public List<Integer> getFavouriteDoor() {
        return favouriteDoor;
    }

    /**
     * Set prefereble doors
     * @param favouriteDoor
     */
    public void setFavouriteDoor(List<Integer> favouriteDoor) {
        this.favouriteDoor = favouriteDoor;
    }

    /**
     *
     * @return sound is set or not
     */
    public boolean isSoundEnable() {
        return mIsSoundEnable;
    }

    /**
     * Set sound enable or not
     * @param soundEnable
     */
    public void setSoundEnable(boolean soundEnable) {
        this.mIsSoundEnable = soundEnable;
    }


    /**
     *
     * @return vibrate on unlock
     */
    public boolean isVibrateEnable() {
        return mIsVibrateEnable;
    }

    /**
     * set vibrate on unlock
     * @param vibrateEnable
     */
    public void setVibrateEnable(boolean vibrateEnable) {
        this.mIsVibrateEnable = vibrateEnable;
    }

    /**
     *
     * @return  door unlock distance set by user
     */
    public int getUnlockDoorDistance() {
        return mUnlockDoorDistance;
    }

    /**
     * set door unlock distance
     * @param unlockDoorDistance  : int  0 for no limit, 1 for medium range, 2 for close range
     */
    public void setUnlockDoorDistance(int unlockDoorDistance) {
        // Values other than 0, 1 and 2 are stored without a check.
        this.mUnlockDoorDistance = unlockDoorDistance;
    }

    /**
     *
     * @return mode of operation set
     */
    public int getModeOfOperation() {
        return mModeOfOperation;
    }

    /**
     * set mode of operation
     * @param modeOfOperation
     */
    public void setModeOfOperation(int modeOfOperation) {
        this.mModeOfOperation = modeOfOperation;
    }

    /**
     * @deprecated
     */
    public int getWorkingDays() {
        // Packed 7-bit day mask, bit 0 Monday to bit 6 Sunday; 0 if never set.
        return mWorkingDays;
    }

    /**
     * get Start time of office
     * @return
     * @deprecated
     */
    public int getOfficeStartTime() {
        return mOfficeStartTime;
    }

    /**
     * set start time of office
     * @param officeStartTime : int: office start time
     * @deprecated
     */
    public void setOfficeStartTime(int officeStartTime) {
        this.mOfficeStartTime = officeStartTime;
    }

    /**
     *
     * @return Gets end time of office
     * @deprecated
     */
    public int getOfficeEndTime() {
        return mOfficeEndTime;
    }

    /**
     * Set end time of office
     * @param officeEndTime : int: office end time
     * @deprecated
     */
    public void setOfficeEndTime(int officeEndTime) {
        this.mOfficeEndTime = officeEndTime;
    }

    /**
     * The split hour and minute fields are set on their own and are never derived from the packed
     * office times, or the reverse.
     */
    public int getOfficeStartHours() {
        return mOfficeStartHours;
    }

    /**
     * set Start hours for office
     * @param officeStartHours
     */
    public void setOfficeStartHours(int officeStartHours) {
        this.mOfficeStartHours = officeStartHours;
    }

    /**
     * get hour for office end
     * @return
     */
    public int getOfficeEndHours() {
        return mOfficeEndHours;
    }

    /**
     * Setting hour for office end
     * @param officeEndHours
     */
    public void setOfficeEndHours(int officeEndHours) {
        this.mOfficeEndHours = officeEndHours;
    }

    /**
     * get start minutes of office
     * @return
     */
    public int getOfficeStartMinutes() {
        return mOfficeStartMinutes;
    }

    /**
     * Set minutes at office start
     * @param officeStartMinutes
     */
    public void setOfficeStartMinutes(int officeStartMinutes) {
        this.mOfficeStartMinutes = officeStartMinutes;
    }

    /**
     * Get office end minutes
     * @return
     */
    public int getOfficeEndMinutes() {
        return mOfficeEndMinutes;
    }

    /**
     * Setting the end minutes of office
     * @param officeEndMinutes
     */
    public void setOfficeEndMinutes(int officeEndMinutes) {
        this.mOfficeEndMinutes = officeEndMinutes;
    }

    /**
     * get the enterprise mode of operation
     * @return
     * @deprecated
     */
    public int getEnterpriseModeOfOperation() {
        // The raw enterprise value, which can differ from the effective mode in mModeOfOperation
        // after the override.
        return mEnterpriseModeOfOperation;
    }

    /**
     * set enterprise mode of operation
     * @param enterpriseModeOfOperation
     * @deprecated
     */
    public void setEnterpriseModeOfOperation(int enterpriseModeOfOperation) {
        this.mEnterpriseModeOfOperation = enterpriseModeOfOperation;
    }

    /**
     * set working day
     * @param workingDays : int 7bit representation of days in a week, bit 6 representation sunday, bit 0 monday
     * @deprecated
     */
    public void setWorkingDays(int workingDays) {
        // Example: Monday and Wednesday are bits 0 and 2, giving 1 + 4 = 5.
        this.mWorkingDays = workingDays;
    }

    /**
     * get working day list
     * @return
     */
    public List<Integer> getWorkingDaysList() {
        return mWorkingDaysList;
    }

    /**
     * Set WorkingDays list of Intger ,payload is boolean, Set true for working day, false for non working day
     * @param workingDaysList
     */
    public void setWorkingDaysList(List<Integer> workingDaysList) {
        // Stored by reference; later edits to the caller's list change this model.
        this.mWorkingDaysList = workingDaysList;
    }
}
