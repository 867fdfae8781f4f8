/*
 * Reads and writes the user's preference values as separate keys in the app's shared preferences
 * through KSSharedPrefsUtil, and assembles them into a KSUserPreferenceModel. Each getter gives
 * its own default for a missing key; KSSharedPrefsUtil also returns that default when there is no
 * app context, and drops writes in that case. The effective mode of operation combines the stored
 * user value with the enterprise mode from KSAppPreference, while getUserModeOfOperation returns
 * the stored value alone.
 */
package com.dallanex.kastlesdk.storage.preference;

import com.dallanex.kastlesdk.KSUserPreferenceInteractor;

/**
 * This class fetch/store user preference related information in sharedpreference.
 */
@Deprecated
public class KSUserPreferenceImplementor implements KSUserPreferenceInteractor {

    @Override
    public KSUserPreferenceModel getAppPreferences() {
        // A new model is built on every call. Hours, minutes, the working-days list, available
        // modes, favourite doors and the cardholder ID are not filled in here and keep their field
        // defaults.
        KSUserPreferenceModel userPreferenceModel = new KSUserPreferenceModel();
        userPreferenceModel.setSoundEnable(getSoundEnabled());
        userPreferenceModel.setVibrateEnable(getVibrateEnabled());
        userPreferenceModel.setUnlockDoorDistance(getUnlockDoorDistance());
        userPreferenceModel.setModeOfOperation(getModeOfOperation());
        userPreferenceModel.setOfficeStartTime(getInTimeValues());
        userPreferenceModel.setOfficeEndTime(getOutTimeValues());
        userPreferenceModel.setWorkingDays(getWorkingDays());

        userPreferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

        return userPreferenceModel;
    }

    @Override
    public boolean getSoundEnabled() {
        return KSSharedPrefsUtil.getBoolean("sound_enable");
    }

    @Override
    public boolean getVibrateEnabled() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable");
    }

    @Override
    public int getUnlockDoorDistance() {
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    @Override
    public int getInTimeValues() {
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    @Override
    public int getModeOfOperation() {
        int enterpriseModeValue = KSAppPreference.getEnterpriseModeOfOperation();

        // For example, enterprise 4 with user 1 gives 4; enterprise 2 with user 1 gives 2;
        // enterprise 2 with user 4 gives 4. Any other enterprise value returns the stored user
        // value, which is 1 when none is stored.
        int userModeOfOperationValue = KSSharedPrefsUtil.getInt("mode_of_operation", 1);
        if (enterpriseModeValue == 4) {        //enterprise mode 4 overrides the user value
            return 4;
        }

        // enterprise mode 2 applies unless the user chose mode 4 or 2
        if (enterpriseModeValue == 2 && userModeOfOperationValue != 4 && userModeOfOperationValue != 2) {
            return 2;
        }

        return userModeOfOperationValue;
    }

    @Override
    public int getOutTimeValues() {
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    @Override
    public int getWorkingDays() {
        // Using the bit layout documented on setWorkingDays, the default 31 sets bits 0 to 4,
        // which are Monday through Friday.
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    @Override
    public void saveSoundEnabled(boolean soundEnabled) {
        KSSharedPrefsUtil.putBoolean("sound_enable", soundEnabled);
    }

    @Override
    public void saveVibrateEnabled(boolean vibrateEnabled) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", vibrateEnabled);
    }

    @Override
    public void saveUnlockDoorDistance(int distance) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", distance);
    }

    @Override
    public void saveInTimeValues(int inTime) {
        KSSharedPrefsUtil.putInt("in_time_value", inTime);
    }

    @Override
    public void saveOutTimeValues(int outTime) {
        KSSharedPrefsUtil.putInt("out_time_value", outTime);
    }

    @Override
    public void saveWorkingDays(int workingDays) {
        KSSharedPrefsUtil.putInt("working_days", workingDays);
    }

    @Override
    public void saveUserPreferences(KSUserSettingModel mKsUserSettingModel){
        // Writes only sound, vibration and unlock distance; the mode and office times are saved
        // through savePreferenceMode.
        saveSoundEnabled(mKsUserSettingModel.getSoundEnable());
        saveVibrateEnabled(mKsUserSettingModel.getVibrateEnable());
        saveUnlockDoorDistance(mKsUserSettingModel.getUnlockDoorDistance());
    }

    @Override
    public void saveModeOfOperation(int modeOfOperation){
        // The raw user choice is stored, and the enterprise override is applied only when
        // getModeOfOperation reads it back.
        KSSharedPrefsUtil.putInt("mode_of_operation", modeOfOperation);
    }

    @Override
    public void savePreferenceMode(KSAdvanceSettingModel mKsAdvanceSettingModel){
        // Reads only the deprecated int getters of the advance model, so the model's hours,
        // minutes and working-days list are not saved here.
        saveModeOfOperation(mKsAdvanceSettingModel.getModeOfOperation());
        saveWorkingDays(mKsAdvanceSettingModel.getWorkingDays());
        saveInTimeValues(mKsAdvanceSettingModel.getOfficeStartTime());
        saveOutTimeValues(mKsAdvanceSettingModel.getOfficeEndTime());
    }

    public int getUserModeOfOperation() {
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }
}
