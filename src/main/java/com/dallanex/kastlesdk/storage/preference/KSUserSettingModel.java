/*
 * Plain holder for the sound, vibration and unlock distance settings that
 * KSUserPreferenceUtil.saveUserPreferences writes to shared preferences. The public fields and the
 * accessors reach the same values, and no value is validated when set.
 */
package com.dallanex.kastlesdk.storage.preference;

public class KSUserSettingModel {

    public boolean mIsSoundEnable;
    public boolean mIsVibrateEnable;
    public int mUnlockDoorDistance;

    public void setSoundEnable(boolean isSoundEnable) {
        this.mIsSoundEnable = isSoundEnable;
    }

    public void setVibrateEnable(boolean isVibrateEnable) {
        this.mIsVibrateEnable = isVibrateEnable;
    }

    public void setUnlockDoorDistance(int distance) {
        this.mUnlockDoorDistance = distance;
    }

    public boolean getSoundEnable() {
        return mIsSoundEnable;
    }

    public boolean getVibrateEnable() {
        return mIsVibrateEnable;
    }

    public int getUnlockDoorDistance() {
        return mUnlockDoorDistance;
    }
}
