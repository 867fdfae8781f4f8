/*
 * Mutable holder for advanced settings: a working-days value, office start and end given either as
 * single times or as separate hours and minutes, a mode of operation and a working-days list.
 * Fields are public, and each accessor reads or writes its field directly with no checks.
 */
package com.dallanex.kastlesdk.storage.preference;

import java.util.List;

public class KSAdvanceSettingModel {
    /**
     * Every int except the mode starts at one of the negative DEFAULT_ constants below until a
     * setter or direct write replaces it. The mode starts at 0 and the list starts at null.
     */
    public int mWorkingDays = DEFAULT_WORKING_DAYS;
    public int mOfficeStartTime = DEFAULT_OFFICE_TIME;
    public int mOfficeEndTime = DEFAULT_OFFICE_TIME;
    public int mOfficeStartHours = DEFAULT_OFFICE_HOURS;
    public int mOfficeEndHours = DEFAULT_OFFICE_HOURS;
    public int mOfficeStartMinutes = DEFAULT_OFFICE_MINUTES;
    public int mOfficeEndMinutes = DEFAULT_OFFICE_MINUTES;
    public int mModeOfOperation;
    public List<Integer> mWorkingDaysList;
    public static final int DEFAULT_OFFICE_HOURS = -4;
    public static final int DEFAULT_OFFICE_MINUTES = -8;
    public static final int DEFAULT_OFFICE_TIME = -2;
    public static final int DEFAULT_WORKING_DAYS = -1;

    /**
     * @deprecated
     */
    public int getWorkingDays() {
        return this.mWorkingDays;
    }

    /***
     *
     * @param workingDays : int 7bit representation of days in a week, bit 6 representation sunday, bit 0 monday
     * @deprecated  use setWorkingDaysList
     */
    public void setWorkingDays(int workingDays) {
        // Stored without any range check. savePreferenceMode writes this int unchanged to shared
        // preferences, so a model whose working days were never set saves -1.
        this.mWorkingDays = workingDays;
    }

    /**
     * @deprecated
     */
    public int getOfficeStartTime() {
        return this.mOfficeStartTime;
    }

    /**
     * @param officeStartTime
     * @deprecated
     */
    public void setOfficeStartTime(int officeStartTime) {
        // savePreferenceMode saves this as the in-time value unchanged. If it was never set, -2 is
        // written, and getInTimeValues then returns -2 instead of its default of 480.
        this.mOfficeStartTime = officeStartTime;
    }

    /**
     * @deprecated
     */
    public int getOfficeEndTime() {
        return this.mOfficeEndTime;
    }

    /**
     * @param officeEndTime
     * @deprecated
     */
    public void setOfficeEndTime(int officeEndTime) {
        this.mOfficeEndTime = officeEndTime;
    }

    public int getOfficeStartHours() {
        return this.mOfficeStartHours;
    }

    public void setOfficeStartHours(int mOfficeStartHours) {
        this.mOfficeStartHours = mOfficeStartHours;
    }

    public int getOfficeEndHours() {
        return this.mOfficeEndHours;
    }

    public void setOfficeEndHours(int mOfficeEndHours) {
        this.mOfficeEndHours = mOfficeEndHours;
    }

    public int getOfficeStartMinutes() {
        return this.mOfficeStartMinutes;
    }

    public void setOfficeStartMinutes(int mOfficeStartMinutes) {
        this.mOfficeStartMinutes = mOfficeStartMinutes;
    }

    public int getOfficeEndMinutes() {
        return this.mOfficeEndMinutes;
    }

    public void setOfficeEndMinutes(int mOfficeEndMinutes) {
        this.mOfficeEndMinutes = mOfficeEndMinutes;
    }

    public int getModeOfOperation() {
        return this.mModeOfOperation;
    }

    public void setModeOfOperation(int modeOfOperation) {
        this.mModeOfOperation = modeOfOperation;
    }

    /**
     * Set WorkingDays list of Intger ,payload is boolean, Set true for working day, false for non working day
     * @param workingDaysList
     */
    public void setWorkingDaysList(List<Integer> workingDaysList) {
        // Only the reference is stored, not a copy, so later changes the caller makes to the list
        // show through getWorkingDaysList.
        this.mWorkingDaysList = workingDaysList;
    }

    public List<Integer> getWorkingDaysList() {
        return mWorkingDaysList;
    }
}
