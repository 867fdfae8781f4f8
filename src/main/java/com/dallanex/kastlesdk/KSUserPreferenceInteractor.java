/*
 * Declares getters and setters for the user's stored reader settings: sound, vibration, unlock
 * distance, in and out times, working days and mode of operation, plus bulk saves from a
 * user-setting model and an advance-setting model.
 */
package com.dallanex.kastlesdk;

import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

/**
 * The user's reader preferences kept by the SDK.
 */
public interface KSUserPreferenceInteractor {
    /**
     * Returns the whole preference model, unlike the single-value getters below.
     */
    KSUserPreferenceModel getAppPreferences();

    boolean getSoundEnabled();

    boolean getVibrateEnabled();

    int getUnlockDoorDistance();

    int getInTimeValues();

    int getModeOfOperation();

    int getOutTimeValues();

    int getWorkingDays();

    void saveSoundEnabled(boolean soundEnabled);

    void saveVibrateEnabled(boolean vibrateEnabled);

    void saveUnlockDoorDistance(int distance);

    void saveInTimeValues(int inTime);

    void saveOutTimeValues(int outTime);

    void saveWorkingDays(int workingDays);

    void saveUserPreferences(KSUserSettingModel userSettingModel);

    void saveModeOfOperation(int modeOfOperation);

    void savePreferenceMode(KSAdvanceSettingModel advanceSettingModel);
}
