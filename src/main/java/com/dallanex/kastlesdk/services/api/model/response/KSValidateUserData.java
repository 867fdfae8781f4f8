/*
 * Holds the results of validating a user: a dual-PIN subscription flag, a PIN validation time, a
 * success message and a user status code.
 */
package com.dallanex.kastlesdk.services.api.model.response;

import androidx.annotation.Keep;

@Keep
public class KSValidateUserData {
    /**
     * This is a boxed Boolean, so it can be null as well as true or false; unboxing an unset
     * result into a boolean throws NullPointerException.
     */
    private Boolean IsDualPinSubscribed;
    /**
     * This and mUserStatus are primitive ints, so they read 0 when never set, and the code cannot
     * tell that apart from an explicit 0.
     */
    private int mPinValidationTime;
    private String mSuccessMessage;
    private int mUserStatus;

    public Boolean getDualPinSubscribed() {
        return IsDualPinSubscribed;
    }

    public int getPinValidationTime() {
        return mPinValidationTime;
    }

    public String getSuccessMessage() {
        return mSuccessMessage;
    }

    public int getUserStatus() {
        return mUserStatus;
    }

    public void setDualPinSubscribed(Boolean dualPinSubscribed) {
        IsDualPinSubscribed = dualPinSubscribed;
    }

    public void setPinValidationTime(int pinValidationTime) {
        mPinValidationTime = pinValidationTime;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }

    public void setUserStatus(int mUserStatus) {
        this.mUserStatus = mUserStatus;
    }
}
