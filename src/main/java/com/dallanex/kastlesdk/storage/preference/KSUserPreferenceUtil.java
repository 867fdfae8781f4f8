/*
 * Keeps cardholder access preferences in three places and moves them between those places: shared
 * preference keys for the active global values, the local database with one row per cardholder,
 * and the in-memory service models. The global values are derived from all database rows.
 * processUserPreferenceGlobalData picks one mode of operation from every cardholder's choice,
 * capped by the enterprise mode. It then merges the office hours and working days of
 * non-residential cardholders. Readers such as getModeOfOperation apply the enterprise cap again
 * when reading. Office times are minutes after midnight, working days are a bitmask of
 * KSWorkingDays flags, and helpers convert both ways.
 */
package com.dallanex.kastlesdk.storage.preference;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexConstants.KSWorkingDays;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSUpdatePreferenceAPI;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderConfigurationData;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * All preference get set operation is done here
 */
public class KSUserPreferenceUtil {

    /**
     * This function initiate service call to update preference data on remote server
     *
     * @param userPreferenceModel User's preference model
     * @param serviceCallback     KSServiceCallback object
     */
    public static void updateAppPreferences(final KSUserPreferenceModel userPreferenceModel, final KSServiceCallback serviceCallback) {
        // The request runs through KSUpdatePreferenceAPI and reports its result only through
        // serviceCallback; this method writes nothing locally.
        KSUpdatePreferenceAPI ksUpdatePreferenceAPI = new KSUpdatePreferenceAPI(userPreferenceModel, serviceCallback);
        ksUpdatePreferenceAPI.executeRequest();
    }

    /**
     * This function returns saved user preferences in key value pair and combine the shared preference data
     * of enterprise & user.
     *
     * @return KSUserPreferenceModel object contains user preferences
     */
    public static KSUserPreferenceModel getAppPreferences() {
        // Built only from shared preference keys, with no database access. The mode comes from
        // getModeOfOperation, so it is already capped by the enterprise mode, and the enterprise
        // mode itself is copied alongside it. No cardholder ID is set.
        KSUserPreferenceModel ksUserPreferenceModel = new KSUserPreferenceModel();
        ksUserPreferenceModel.setSoundEnable(getSoundEnabled());
        ksUserPreferenceModel.setVibrateEnable(getVibrateEnabled());
        ksUserPreferenceModel.setUnlockDoorDistance(getUnlockDoorDistance());
        ksUserPreferenceModel.setModeOfOperation(getModeOfOperation());
        ksUserPreferenceModel.setOfficeStartTime(getInTimeValues());
        ksUserPreferenceModel.setOfficeEndTime(getOutTimeValues());
        ksUserPreferenceModel.setWorkingDays(getWorkingDays());
        ksUserPreferenceModel.setEnterpriseModeOfOperation(KSAppPreference.getEnterpriseModeOfOperation());

        return ksUserPreferenceModel;
    }

    /**
     * This function is a wrapped function used to retrieve user's preference data
     * @param cardHolderId Cardholder whose preference data is read from database
     * @return KSUserPreferenceModel object contains user preferences
     */
    public static KSUserPreferenceModel getAppPreferences(String cardHolderId) {
        KSUserPreferenceModel ksUserPreferenceModel = new KSUserPreferenceModel();
        KSUserPreferenceDataModel userPreferenceDataModel;
        KSCardHolderConfigurationData cardHolderConfigurationData;
        // Both rows are read before the database is closed, and the returned objects are used
        // after closing.
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        userPreferenceDataModel = KSDatabaseUtil.getCardholderUserPreferenceData(appDatabase, cardHolderId);
        cardHolderConfigurationData = KSDatabaseUtil.getCardholderConfigurationData(appDatabase, cardHolderId);
        KSDatabaseUtil.closeDatabase(appDatabase);
        // With no preference row for this cardholder, the model keeps its initial field values,
        // but the enterprise mode below is still copied from the configuration row.
        if (userPreferenceDataModel != null) {
            ksUserPreferenceModel.setSoundEnable(userPreferenceDataModel.isIsSoundEnable());
            ksUserPreferenceModel.setVibrateEnable(userPreferenceDataModel.isIsVibrateEnable());
            ksUserPreferenceModel.setUnlockDoorDistance(userPreferenceDataModel.getUnlockDoorDistance());
            ksUserPreferenceModel.setModeOfOperation(userPreferenceDataModel.getModeOfOperation());
            ksUserPreferenceModel.setOfficeStartTime(userPreferenceDataModel.getOfficeInTimeValue());
            ksUserPreferenceModel.setOfficeEndTime(userPreferenceDataModel.getOfficeOutTimeValue());
            ksUserPreferenceModel.setWorkingDays(userPreferenceDataModel.getWorkingDays());
        }
        ksUserPreferenceModel.setEnterpriseModeOfOperation(cardHolderConfigurationData.getEnterpriseModeOfOperation());

        return ksUserPreferenceModel;
    }

    /**
     * This function is a wrapped function used to retrieve only dirty preference data from database.
     *
     * @return List of KSUserPreferenceModel object contains user preferences
     */
    public static List<KSUserPreferenceModel> getAppPreferencesWithDirtyPreferences() {
        List<KSUserPreferenceModel> ksUserPreferenceModelList = new ArrayList<>();
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSUserPreferenceDataModel> userPreferenceDataModelList = KSDatabaseUtil.getCardholdersUserPreferencesInDirtyState(appDatabase);
        KSDatabaseUtil.closeDatabase(appDatabase);
        // Each entry carries its cardholder ID, which the single-cardholder overload leaves unset;
        // no enterprise mode is filled in here.
        for (KSUserPreferenceDataModel userPreferenceDataModel : userPreferenceDataModelList) {
            KSUserPreferenceModel ksUserPreferenceModel = new KSUserPreferenceModel();
            ksUserPreferenceModel.setCardholderID(userPreferenceDataModel.getCardholderID());
            ksUserPreferenceModel.setSoundEnable(userPreferenceDataModel.isIsSoundEnable());
            ksUserPreferenceModel.setVibrateEnable(userPreferenceDataModel.isIsVibrateEnable());
            ksUserPreferenceModel.setUnlockDoorDistance(userPreferenceDataModel.getUnlockDoorDistance());
            ksUserPreferenceModel.setModeOfOperation(userPreferenceDataModel.getModeOfOperation());
            ksUserPreferenceModel.setOfficeStartTime(userPreferenceDataModel.getOfficeInTimeValue());
            ksUserPreferenceModel.setOfficeEndTime(userPreferenceDataModel.getOfficeOutTimeValue());
            ksUserPreferenceModel.setWorkingDays(userPreferenceDataModel.getWorkingDays());
            ksUserPreferenceModelList.add(ksUserPreferenceModel);
        }
        return ksUserPreferenceModelList;
    }

    /**
     * This functions returns list of Modes of Operation available for given Cardholder
     * @param cardHolderConfigurationData KSCardHolderConfigurationData object
     * @return Integer list of mode of operations available for Cardholder
     */
    public static List<Integer> getAvailableModeOfOperationForEnterprise(KSCardHolderConfigurationData cardHolderConfigurationData) {
        List<Integer> modeOfOperationsList = new ArrayList<>();

        // The enterprise mode bounds the list. Hands free offers all three modes, low power offers
        // low power and foreground, and foreground offers only itself; residential enterprises
        // never get low power. Example: a residential enterprise in hands free mode yields
        // [HANDS_FREE_MODE, FOREGROUND_MODE]. Any other enterprise value matches no case and
        // returns an empty list.
        switch (cardHolderConfigurationData.getEnterpriseModeOfOperation()) {
            case KSModeOfOperations.HANDS_FREE_MODE:
                modeOfOperationsList.add(KSModeOfOperations.HANDS_FREE_MODE);
                if(!cardHolderConfigurationData.isEnterpriseTypeResidential()) {
                    modeOfOperationsList.add(KSModeOfOperations.LOW_POWER_MODE);
                }
                modeOfOperationsList.add(KSModeOfOperations.FOREGROUND_MODE);
                break;

            case KSModeOfOperations.LOW_POWER_MODE:
                if(!cardHolderConfigurationData.isEnterpriseTypeResidential()) {
                    modeOfOperationsList.add(KSModeOfOperations.LOW_POWER_MODE);
                }
                modeOfOperationsList.add(KSModeOfOperations.FOREGROUND_MODE);
                break;

            case KSModeOfOperations.FOREGROUND_MODE:
                modeOfOperationsList.add(KSModeOfOperations.FOREGROUND_MODE);
                break;
        }

        return modeOfOperationsList;
    }

    /**
     * Reads the comma separated list of hands free enabled institution ids.
     *
     * @return Integer list of institution ids, unparsable entries are skipped
     */
    public static List<Integer> getHandsFreeEnableInstIdList() {
        List<Integer> handsFreeEnableInstIdList = new ArrayList<>();
        String savedInstIdList = KSAppPreference.getHandsFreeEnableInstIdList();
        // A missing or empty saved string gives an empty list.
        if (!TextUtils.isEmpty(savedInstIdList)) {
            // Each entry must be a bare integer. "3,x,7" gives [3, 7] and logs the failure for x;
            // an entry with a space such as " 7" also fails parseInt and is skipped.
            String[] instIds = savedInstIdList.split(",");
            if (instIds != null && instIds.length > 0) {
                for (String instId : instIds) {
                    try {
                        handsFreeEnableInstIdList.add(Integer.parseInt(instId));
                    } catch (NumberFormatException e) {
                        DallanexLogger.e("KSUserPreferenceUtil", null, e);
                    }
                }
            }
        }
        return handsFreeEnableInstIdList;
    }

    /**
     * Derives the mode of operation from the cardholders' preferences and the enterprise mode and saves it.
     * A hands free preference wins over a low power one.
     *
     * @param userPreferenceDataModelList List of Multiple KSUserPreferenceDataModel
     */
    public static void saveModeOfOperation(List<KSUserPreferenceDataModel> userPreferenceDataModelList) {
        int finalModeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
        int enterpriseModeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();
        int userModeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
        // A null or empty list leaves the user mode at foreground, so the result then depends on
        // the enterprise mode alone.
        if (userPreferenceDataModelList != null && userPreferenceDataModelList.size() > 0) {
            // Looks for the strongest user choice. The first hands free row ends the loop;
            // otherwise the last low power row seen is kept; with neither, the user mode stays
            // foreground. Example: rows [foreground, low power, hands free] give hands free, and
            // [low power, foreground] give low power.
            for (KSUserPreferenceDataModel userPreferenceDataModel : userPreferenceDataModelList) {
                if (userPreferenceDataModel.getModeOfOperation() == KSModeOfOperations.HANDS_FREE_MODE || userPreferenceDataModel.getModeOfOperation() == KSModeOfOperations.LOW_POWER_MODE) {
                    userModeOfOperation = userPreferenceDataModel.getModeOfOperation();
                    if (userModeOfOperation == KSModeOfOperations.HANDS_FREE_MODE)
                        break;
                }
            }
        }
        // The enterprise mode caps the user mode. Under a hands free enterprise, both branches
        // leave the user mode unchanged, because the only other value userModeOfOperation can hold
        // there is low power. Under low power, hands free or low power users get low power and
        // foreground users get foreground. A foreground enterprise forces foreground, and any
        // unknown enterprise value passes the user mode through.
        switch (enterpriseModeOfOperation) {
            case KSModeOfOperations.HANDS_FREE_MODE:
                if (userModeOfOperation != KSModeOfOperations.HANDS_FREE_MODE && userModeOfOperation != KSModeOfOperations.FOREGROUND_MODE) {
                    finalModeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
                } else {
                    finalModeOfOperation = userModeOfOperation;
                }
                break;

            case KSModeOfOperations.LOW_POWER_MODE:
                if (userModeOfOperation == KSModeOfOperations.HANDS_FREE_MODE || userModeOfOperation == KSModeOfOperations.LOW_POWER_MODE) {
                    finalModeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
                } else {
                    finalModeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
                }
                break;

            case KSModeOfOperations.FOREGROUND_MODE:
                finalModeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
                break;

            default:
                finalModeOfOperation = userModeOfOperation;
                break;
        }

        // Stores the result under the key that getUserModeOfOperation reads; getModeOfOperation
        // applies the enterprise cap once more on read.
        saveModeOfOperation(finalModeOfOperation);
    }

    /**
     * This functions saves user seetings for sound , vibration & unlock door distance distance
     *
     * @param mKsUserSettingModel KSUserSettingModel object
     */
    public static void saveUserPreferences(KSUserSettingModel mKsUserSettingModel) {
        // Only sound, vibration and unlock distance are written here; mode, office hours and
        // working days go through savePreferenceMode.
        saveSoundEnabled(mKsUserSettingModel.getSoundEnable());
        saveVibrateEnabled(mKsUserSettingModel.getVibrateEnable());
        saveUnlockDoorDistance(mKsUserSettingModel.getUnlockDoorDistance());
    }

    /**
     * This function saves user settings for Working days, Office Hours, Mode of Operation
     * @param ksAdvanceSettingModel KSAdvanceSettingModel object
     */
    public static void savePreferenceMode(KSAdvanceSettingModel ksAdvanceSettingModel) {
        // Each value is written to its own key without validation; the isValid checks further down
        // test such values separately.
        saveModeOfOperation(ksAdvanceSettingModel.getModeOfOperation());
        saveWorkingDays(ksAdvanceSettingModel.getWorkingDays());
        saveInTimeValues(ksAdvanceSettingModel.getOfficeStartTime());
        saveOutTimeValues(ksAdvanceSettingModel.getOfficeEndTime());
    }

    /**
     * Saves a single cardholder preference in the local database and syncs the service data model.
     *
     * @param preferenceDataModel KSUserPreferenceDataModel object
     */
    public static void savePreferenceInDataBase(KSUserPreferenceDataModel preferenceDataModel) {
        // Does nothing when the SDK has no application context. The service data model sync runs
        // on the caller's thread while the database is still open.
        if (DallanexManager.getInstance().getAppContext() != null) {
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSDatabaseUtil.saveUserPreferenceData(appDatabase, preferenceDataModel);
            KSAPIServiceDataModel.getInstance().sync();
            KSDatabaseUtil.closeDatabase(appDatabase);
        }
    }

    /**
     * Saves the given cardholder preferences in the local database on a background thread.
     *
     * @param userPreferences List of KSUserPreferenceDataModel
     */
    public static void savePreferenceInDataBase(List<KSUserPreferenceDataModel> userPreferences) {
        if (DallanexManager.getInstance().getAppContext() != null) {
            // The writes happen on a new thread and this method returns at once, without the
            // service data model sync done by the single-row overload. The list is iterated on
            // that thread, so it should stay unchanged after the call.
            new Thread(() -> {
                KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                for (KSUserPreferenceDataModel userPreference : userPreferences) {
                    KSDatabaseUtil.saveUserPreferenceData(appDatabase, userPreference);
                }
                KSDatabaseUtil.closeDatabase(appDatabase);
            }).start();
        }
    }

    /**
     * Rebuilds the global shared preference values from every cardholder's database row: mode of
     * operation first, then office hours and working days when configuration rows exist. With no
     * preference rows nothing is written, so the previous global values stay in place.
     */
    public static void processUserPreferenceGlobalData() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(appContext);
            List<KSUserPreferenceDataModel> userPreferenceDataModelList = KSDatabaseUtil.getCardholdersUserPreferences(appDatabase);
            List<KSCardHolderConfigurationData> cardHolderConfigurationDataList = KSDatabaseUtil.getCardholdersConfigurationData(appDatabase);
            KSDatabaseUtil.closeDatabase(appDatabase);
            if (userPreferenceDataModelList != null && userPreferenceDataModelList.size() > 0) {
                saveModeOfOperation(userPreferenceDataModelList);
                if (cardHolderConfigurationDataList != null && cardHolderConfigurationDataList.size() > 0)
                    processOfficeHoursData(cardHolderConfigurationDataList, userPreferenceDataModelList);
            }
        }
    }

    /**
     * Fills the derived fields (available modes, working days list, office hours and minutes) of the model.
     *
     * @param userPreferenceModel KSUserPreferenceModel object
     */
    public static void processUserPreferenceModel(KSUserPreferenceModel userPreferenceModel) {
        // A null model is ignored. Example of the split below: an office start time of 510 gives 8
        // hours and 30 minutes.
        if (userPreferenceModel != null) {
            userPreferenceModel.setAvailableModeOfOperations(getAvailableModeOfOperationForEnterprise(KSAPIServiceDataModel.getInstance()
                    .getCardHolderConfigurationData(userPreferenceModel.getCardholderID())));
            userPreferenceModel.setWorkingDaysList(getWorkingDaysList(userPreferenceModel.getWorkingDays()));
            userPreferenceModel.setOfficeStartHours(getOfficeStartHours(userPreferenceModel.getOfficeStartTime()));
            userPreferenceModel.setOfficeStartMinutes(getOfficeStartMinutes(userPreferenceModel.getOfficeStartTime()));
            userPreferenceModel.setOfficeEndHours(getOfficeEndHours(userPreferenceModel.getOfficeEndTime()));
            userPreferenceModel.setOfficeEndMinutes(getOfficeEndMinutes(userPreferenceModel.getOfficeEndTime()));
        }
    }

    /**
     * Tests today's Calendar.DAY_OF_WEEK, in the device's default time zone, against the matching
     * KSWorkingDays bit of the saved working days mask; each case maps one Calendar day to one
     * flag.
     */
    public static boolean isWorkingDay() {
        int workingDays = getWorkingDays();
        Calendar calendar = Calendar.getInstance();
        int currentDay = calendar.get(Calendar.DAY_OF_WEEK);
        switch (currentDay) {
            case Calendar.MONDAY:
                if ((workingDays & KSWorkingDays.MONDAY) == KSWorkingDays.MONDAY) {
                    return true;
                }
                break;

            case Calendar.TUESDAY:
                if ((workingDays & KSWorkingDays.TUESDAY) == KSWorkingDays.TUESDAY) {
                    return true;
                }
                break;

            case Calendar.WEDNESDAY:
                if ((workingDays & KSWorkingDays.WEDNESDAY) == KSWorkingDays.WEDNESDAY) {
                    return true;
                }
                break;

            case Calendar.THURSDAY:
                if ((workingDays & KSWorkingDays.THURSDAY) == KSWorkingDays.THURSDAY) {
                    return true;
                }
                break;

            case Calendar.FRIDAY:
                if ((workingDays & KSWorkingDays.FRIDAY) == KSWorkingDays.FRIDAY) {
                    return true;
                }
                break;

            case Calendar.SATURDAY:
                if ((workingDays & KSWorkingDays.SATURDAY) == KSWorkingDays.SATURDAY) {
                    return true;
                }
                break;

            case Calendar.SUNDAY:
                if ((workingDays & KSWorkingDays.SUNDAY) == KSWorkingDays.SUNDAY) {
                    return true;
                }
                break;
        }
        return false;
    }

    /**
     * Calculates added delay to be counted between office hours
     *
     * @return true if current time is in between office hours else false
     */
    public static boolean isCurrentTimeIsWorkingHours() {
        // The working window opens 30 minutes before the saved in time and closes 60 minutes after
        // the out time. With the defaults 480 and 1020, inTimeValue is 450 (7:30) and outTimeValue
        // is 1080 (18:00), so 7:30 through 18:00 match and 18:01 does not.
        if (isWorkingDay()) {
            int includedMarginMinutes = 60;
            int inTimeValue = getInTimeValues() - 30;
            int outTimeValue = getOutTimeValues() + includedMarginMinutes;
            int earliestOfficeHours = inTimeValue / 60;
            int modifiedEarliestMinutes = inTimeValue % 60;
            int latestOfficeHours = outTimeValue / 60;
            int modifiedLatestMinutes = outTimeValue % 60;
            Calendar calendar = Calendar.getInstance();
            int currentHours = calendar.get(Calendar.HOUR_OF_DAY);
            int currentMinutes = calendar.get(Calendar.MINUTE);
            // Hours strictly inside the window always match; in the first and last hour, the
            // minutes decide. An in time below 30 makes inTimeValue negative: 10 gives -20, so the
            // earliest hour is 0 with minutes -20, and every minute of hour 0 matches.
            return ((currentHours > earliestOfficeHours) && (currentHours < latestOfficeHours)) || (currentHours == earliestOfficeHours && currentMinutes >= modifiedEarliestMinutes) || (currentHours == latestOfficeHours && currentMinutes <= modifiedLatestMinutes);
        }
        return false;
    }

    /**
     * Only non-residential cardholders take part. The smallest in time and the smallest out time
     * are kept, and the working days are the union of all matched rows. Example: rows (540, 1020)
     * and (480, 1080) save 480 and 1020.
     */
    public static void processOfficeHoursData(List<KSCardHolderConfigurationData> cardHolderConfigurationDataList, List<KSUserPreferenceDataModel> userPreferenceDataModelList) {
        if (cardHolderConfigurationDataList == null || cardHolderConfigurationDataList.size() <= 0
                || userPreferenceDataModelList == null || userPreferenceDataModelList.size() <= 0) {
            return;
        }
        List<Integer> mergedWorkingDaysList = null;
        int mEarliestInTime = -1;
        int mEarliestOutTime = -1;
        for (KSCardHolderConfigurationData cardHolderConfigurationData : cardHolderConfigurationDataList) {
            if (!cardHolderConfigurationData.isEnterpriseTypeResidential()) {
                KSUserPreferenceDataModel ksUserPreferenceDataModel = new KSUserPreferenceDataModel();
                ksUserPreferenceDataModel.setCardholderID(cardHolderConfigurationData.getCardholderID());
                // The probe carries only the cardholder ID, so whether a row is found depends on
                // how KSUserPreferenceDataModel.equals compares.
                int index = userPreferenceDataModelList.indexOf(ksUserPreferenceDataModel);
                if (index != -1) {
                    ksUserPreferenceDataModel = userPreferenceDataModelList.get(index);
                    int inTime = ksUserPreferenceDataModel.getOfficeInTimeValue();
                    int outTime = ksUserPreferenceDataModel.getOfficeOutTimeValue();
                    int workingDays = ksUserPreferenceDataModel.getWorkingDays();
                    if (mEarliestInTime == -1 || mEarliestInTime > inTime)
                        mEarliestInTime = inTime;
                    if (mEarliestOutTime == -1 || mEarliestOutTime > outTime)
                        mEarliestOutTime = outTime;
                    List<Integer> workingDaysList = getWorkingDaysList(workingDays);
                    if (mergedWorkingDaysList == null) {
                        // The first matched list is reused and then grown in place with the days
                        // of later rows.
                        mergedWorkingDaysList = workingDaysList;
                    } else {
                        for (int workingDay : workingDaysList) {
                            if (!mergedWorkingDaysList.contains(workingDay))
                                mergedWorkingDaysList.add(workingDay);
                        }
                    }
                }
            }
        }

        // When no row matched, both times are saved as -1 and the working days key is left
        // untouched.
        saveInTimeValues(mEarliestInTime);
        saveOutTimeValues(mEarliestOutTime);
        if (mergedWorkingDaysList != null) {
            int workingDays = getWorkingDays(mergedWorkingDaysList);
            saveWorkingDays(workingDays);
        }
    }

    /**
     * True when every registered cardholder with a PIN has a preference row in the database.
     */
    public static boolean isUserPreferenceAvailableForAllCardHolders() {
        // The database stays open through the loop because each cardholder needs its own lookup.
        // Only registered cardholders with a PIN are checked, and the first one without a row
        // gives false. No cardholders at all gives true.
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSCardHolderData> cardHolders = KSDatabaseUtil.getCardholdersData(appDatabase);
        boolean available = true;
        if (cardHolders != null) {
            for (KSCardHolderData cardHolder : cardHolders) {
                if (cardHolder.isRegisteredUser() && cardHolder.isPinSet()
                        && KSDatabaseUtil.getCardholderUserPreferenceData(appDatabase, cardHolder.getCardholderID()) == null) {
                    available = false;
                    break;
                }
            }
        }
        KSDatabaseUtil.closeDatabase(appDatabase);
        return available;
    }

    /**
     * True when the database holds a preference row for at least one cardholder.
     */
    public static boolean checkIfAnyPreferenceDataAvailable() {
        KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
        List<KSUserPreferenceDataModel> userPreferences = KSDatabaseUtil.getCardholdersUserPreferences(appDatabase);
        KSDatabaseUtil.closeDatabase(appDatabase);
        // A null result from the database is treated like an empty one.
        return userPreferences != null && !userPreferences.isEmpty();
    }

    /**
     * Applies the stored preferences once they are in the database: the global preference values
     * and the BLE model's list. Callers run it off the main thread.
     */
    public static void enqueueWorkForUserPreference(Context context) {
        // Both steps run on the calling thread, global values first and then the BLE model list.
        // The passed context is only tested for null; the work itself uses the context held by
        // DallanexManager.
        if (context != null) {
            processUserPreferenceGlobalData();
            syncPreferencesInBLEModel();
        }
    }

    /**
     * This function updates BLE Service Data Models with Latest preference data from Local Database
     */
    public static void syncPreferencesInBLEModel() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(appContext);
            List<KSUserPreferenceDataModel> userPreferenceDataModelList = KSDatabaseUtil.getCardholdersUserPreferences(appDatabase);
            KSDatabaseUtil.closeDatabase(appDatabase);
            // An empty or missing result leaves the BLE model's existing list in place rather than
            // clearing it.
            if (userPreferenceDataModelList != null && userPreferenceDataModelList.size() > 0) {
                KSBLEServiceDataModel.getInstance().setUserPreferenceDataModelList(userPreferenceDataModelList);
            }
        }
    }

    /**
     * Inverse of getWorkingDaysList. Each of the seven KSWorkingDays flags present in the list is
     * ORed in; other values are ignored, and duplicates do not matter. Example: [MONDAY, FRIDAY]
     * gives MONDAY | FRIDAY, and an empty list gives 0. A null list throws.
     */
    public static int getWorkingDays(List<Integer> mWorkingDaysList) {
        int workingDays = 0;
        if (mWorkingDaysList.contains(KSWorkingDays.MONDAY)) {
            workingDays |= KSWorkingDays.MONDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.TUESDAY)) {
            workingDays |= KSWorkingDays.TUESDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.WEDNESDAY)) {
            workingDays |= KSWorkingDays.WEDNESDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.THURSDAY)) {
            workingDays |= KSWorkingDays.THURSDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.FRIDAY)) {
            workingDays |= KSWorkingDays.FRIDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.SATURDAY)) {
            workingDays |= KSWorkingDays.SATURDAY;
        }
        if (mWorkingDaysList.contains(KSWorkingDays.SUNDAY)) {
            workingDays |= KSWorkingDays.SUNDAY;
        }
        return workingDays;
    }

    public static void saveVibrateEnabled(boolean vibrateEnable) {
        KSSharedPrefsUtil.putBoolean("vibrate_enable", vibrateEnable);
    }

    /**
     * Writes the user's own choice, which getUserModeOfOperation returns raw and
     * getModeOfOperation returns capped by the enterprise mode.
     */
    public static void saveModeOfOperation(int ModeOfOperation) {
        KSSharedPrefsUtil.putInt("mode_of_operation", ModeOfOperation);
    }

    /**
     * Stores a KSWorkingDays bitmask such as the one built by getWorkingDays(List).
     */
    public static void saveWorkingDays(int workingDays) {
        KSSharedPrefsUtil.putInt("working_days", workingDays);
    }

    public static void saveSoundEnabled(boolean isEnabled) {
        KSSharedPrefsUtil.putBoolean("sound_enable", isEnabled);
    }

    /**
     * Save RSSI distance of Cardholder
     *
     * @param unlockDoorDistance Cardholder RSSI Preference
     */
    public static void saveUnlockDoorDistance(int unlockDoorDistance) {
        KSSharedPrefsUtil.putInt("unlock_door_rssi", unlockDoorDistance);
    }

    /**
     * Compares the API response preference data with the locally saved dirty preference of the cardholder
     * and clears the dirty state when both match.
     * @param cardholderId CardholderID for which data needs to be parsed and updated
     */
    public static void clearPreferenceDirtyState(String cardholderId) {
        // Runs on a new thread. The dirty state is cleared only when the service model holds a row
        // for the same cardholder whose updated time equals the stored row's; the search stops at
        // the first such match.
        new Thread(() -> {
            KSUserPreferenceDataModel ksUserPreferenceDataModel;
            KSAppDatabase appDatabase = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            ksUserPreferenceDataModel = KSDatabaseUtil.getCardholderUserPreferenceData(appDatabase, cardholderId);
            List<KSUserPreferenceDataModel> userPreferenceModelList = KSAPIServiceDataModel.getInstance().getUserPreferenceModels();
            if (userPreferenceModelList != null && !userPreferenceModelList.isEmpty()) {
                for (KSUserPreferenceDataModel userPreferenceDataModel : userPreferenceModelList) {
                    if ((userPreferenceDataModel.getCardholderID()).equals(ksUserPreferenceDataModel.getCardholderID())) {
                        if (userPreferenceDataModel.getUpdatedTime().equals(ksUserPreferenceDataModel.getUpdatedTime())) {
                            KSDatabaseUtil.clearPreferenceDirtyStateFromLocalData(userPreferenceDataModel.getCardholderID());
                            break;
                        }
                    }
                }
            }
            KSDatabaseUtil.closeDatabase(appDatabase);
        }).start();
    }

    /**
     * Removes the saved preference dirty state flag from shared preferences.
     */
    public static void clearPreferenceDirtyState() {
        Context appContext = DallanexManager.getInstance().getAppContext();
        if (appContext != null) {
            // Removes the key from the "ks_native_app_prefs" file with commit, which writes
            // synchronously on the calling thread; without an application context nothing happens.
            appContext.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE).edit().remove("is_preference_dirty_state").commit();
        }
    }

    /**
     * Unlike the no-argument overload, this reads the flag from the service data model's copy of
     * the cardholder's preferences, not from shared preferences.
     */
    public static boolean getPreferenceDirtyState(String cardHolderID) {
        KSUserPreferenceDataModel ksUserPreferenceDataModel = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(cardHolderID);
        return ksUserPreferenceDataModel.isPreferenceDirtyState();
    }

    /**
     * Written through KSSharedPrefsUtil, while the no-argument clear above removes the key
     * directly from the "ks_native_app_prefs" file.
     */
    public static void savePreferenceDirtyState(boolean isPreferenceDirtyState) {
        KSSharedPrefsUtil.putBoolean("is_preference_dirty_state", isPreferenceDirtyState);
    }

    /**
     * Values are minutes after midnight, as split by getOfficeStartHours and
     * getOfficeStartMinutes.
     */
    public static void saveInTimeValues(int inTimeValues) {
        KSSharedPrefsUtil.putInt("in_time_value", inTimeValues);
    }

    public static void saveOutTimeValues(int outTimeValues) {
        KSSharedPrefsUtil.putInt("out_time_value", outTimeValues);
    }

    public static boolean getSoundEnabled() {
        return KSSharedPrefsUtil.getBoolean("sound_enable");
    }

    public static boolean getVibrateEnabled() {
        return KSSharedPrefsUtil.getBoolean("vibrate_enable");
    }

    /**
     * Applies the enterprise cap to the stored user mode. A foreground enterprise always gives
     * foreground. A low power enterprise gives low power unless the user chose foreground or low
     * power, which are kept. Any other enterprise mode returns the user mode unchanged. Example: a
     * low power enterprise with a hands free user gives low power.
     */
    public static int getModeOfOperation() {
        int enterpriseModeOfOperation = KSAppPreference.getEnterpriseModeOfOperation();
        int userModeOfOperation = getUserModeOfOperation();
        if (enterpriseModeOfOperation == KSModeOfOperations.FOREGROUND_MODE)
            return KSModeOfOperations.FOREGROUND_MODE;
        if (enterpriseModeOfOperation == KSModeOfOperations.LOW_POWER_MODE && userModeOfOperation != KSModeOfOperations.FOREGROUND_MODE && userModeOfOperation != KSModeOfOperations.LOW_POWER_MODE)
            return KSModeOfOperations.LOW_POWER_MODE;
        return userModeOfOperation;
    }

    public static int getUserModeOfOperation() {
        // Returns 1 when the key was never written.
        return KSSharedPrefsUtil.getInt("mode_of_operation", 1);
    }

    public static int getInTimeValues() {
        // The default 480 splits into 8 hours and 0 minutes.
        return KSSharedPrefsUtil.getInt("in_time_value", 480);
    }

    public static int getOutTimeValues() {
        // The default 1020 splits into 17 hours and 0 minutes.
        return KSSharedPrefsUtil.getInt("out_time_value", 1020);
    }

    public static int getWorkingDays() {
        // Returns the mask 31 when the key was never written; isWorkingDay and getWorkingDaysList
        // decode masks bit by bit.
        return KSSharedPrefsUtil.getInt("working_days", 31);
    }

    public static int getUnlockDoorDistance() {
        // Defaults to 0, which lies inside the range accepted by isValidReaderUnlockDistance.
        return KSSharedPrefsUtil.getInt("unlock_door_rssi", 0);
    }

    public static boolean getPreferenceDirtyState() {
        return KSSharedPrefsUtil.getBoolean("is_preference_dirty_state");
    }

    /**
     * These three no-argument checks read the effective, enterprise-capped mode; the int overloads
     * below only compare the given value.
     */
    public static boolean isHandsFreeAccessMode() {
        return getModeOfOperation() == KSModeOfOperations.HANDS_FREE_MODE;
    }

    public static boolean isForegroundAccessMode() {
        return getModeOfOperation() == KSModeOfOperations.FOREGROUND_MODE;
    }

    public static boolean isLowPowerAccessMode() {
        return getModeOfOperation() == KSModeOfOperations.LOW_POWER_MODE;
    }

    public static boolean isHandsFreeAccessMode(int modeOfOperation) {
        return modeOfOperation == KSModeOfOperations.HANDS_FREE_MODE;
    }

    public static boolean isForegroundAccessMode(int modeOfOperation) {
        return modeOfOperation == KSModeOfOperations.FOREGROUND_MODE;
    }

    public static boolean isLowPowerAccessMode(int modeOfOperation) {
        return modeOfOperation == KSModeOfOperations.LOW_POWER_MODE;
    }

    /**
     * Converts minutes after midnight to hours: 1020 gives 17. There is no range check, so 1500
     * gives 25.
     */
    public static int getOfficeStartHours(int officeStartTime) {
        return officeStartTime / 60;
    }

    public static int getOfficeStartMinutes(int officeStartTime) {
        return officeStartTime % 60;
    }

    public static int getOfficeEndHours(int officeEndTime) {
        return officeEndTime / 60;
    }

    public static int getOfficeEndMinutes(int officeEndTime) {
        return officeEndTime % 60;
    }

    /**
     * Inverse of the split helpers: 8 hours and 30 minutes give 510. Inputs are not range checked,
     * and getOfficeEndTime uses the same formula.
     */
    public static int getOfficeStartTime(int hours, int minutes) {
        return (hours * 60) + minutes;
    }

    public static int getOfficeEndTime(int hours, int minutes) {
        return (hours * 60) + minutes;
    }

    /**
     * Tests each flag separately, so the list follows the order of the checks, Monday through
     * Sunday, whatever order the bits have. Bits outside the seven flags are dropped.
     */
    public static List<Integer> getWorkingDaysList(int workingDays) {
        List<Integer> workingDaysList = new ArrayList<>();
        try {
            if ((workingDays & KSWorkingDays.MONDAY) == KSWorkingDays.MONDAY) {
                workingDaysList.add(KSWorkingDays.MONDAY);
            }
            if ((workingDays & KSWorkingDays.TUESDAY) == KSWorkingDays.TUESDAY) {
                workingDaysList.add(KSWorkingDays.TUESDAY);
            }
            if ((workingDays & KSWorkingDays.WEDNESDAY) == KSWorkingDays.WEDNESDAY) {
                workingDaysList.add(KSWorkingDays.WEDNESDAY);
            }
            if ((workingDays & KSWorkingDays.THURSDAY) == KSWorkingDays.THURSDAY) {
                workingDaysList.add(KSWorkingDays.THURSDAY);
            }
            if ((workingDays & KSWorkingDays.FRIDAY) == KSWorkingDays.FRIDAY) {
                workingDaysList.add(KSWorkingDays.FRIDAY);
            }
            if ((workingDays & KSWorkingDays.SATURDAY) == KSWorkingDays.SATURDAY) {
                workingDaysList.add(KSWorkingDays.SATURDAY);
            }
            if ((workingDays & KSWorkingDays.SUNDAY) == KSWorkingDays.SUNDAY) {
                workingDaysList.add(KSWorkingDays.SUNDAY);
            }
        } catch (Exception e) {
            DallanexLogger.e("KSUserPreferenceUtil", null, e);
        }
        return workingDaysList;
    }

    /**
     * Checks the user's preferred mode of operation
     *
     * @param userPreferredModeOfOperation User's preferred mode of operation
     * @return True if hands free, low power or foreground mode
     */
    public static boolean isValidUserPreferredModeOfOperation(int userPreferredModeOfOperation) {
        // Only the three known modes pass; any other integer fails.
        return userPreferredModeOfOperation == KSModeOfOperations.HANDS_FREE_MODE || userPreferredModeOfOperation == KSModeOfOperations.LOW_POWER_MODE || userPreferredModeOfOperation == KSModeOfOperations.FOREGROUND_MODE;
    }

    /**
     * Checks Working days defaults
     * @param advanceSettingModel KSAdvanceSettingModel object
     * @return returns true if default data set else false indicating some value is set into user preference
     */
    public static boolean isWorkingDaysDataNotInitialized(KSAdvanceSettingModel advanceSettingModel) {
        // Not initialized means the default days value and no list; isValidWorkingDays returns
        // exactly the opposite result for the same model.
        return advanceSettingModel.getWorkingDays() == KSAdvanceSettingModel.DEFAULT_WORKING_DAYS
                && advanceSettingModel.getWorkingDaysList() == null;
    }

    /**
     * Checks working days assigned by Enterprise User Preference
     * @param advanceSettingModel KSAdvanceSettingModel object
     * @return true if valid else false
     */
    public static boolean isValidWorkingDays(KSAdvanceSettingModel advanceSettingModel) {
        return (advanceSettingModel.getWorkingDays() != KSAdvanceSettingModel.DEFAULT_WORKING_DAYS)
                || (advanceSettingModel.getWorkingDaysList() != null);
    }

    /**
     * Checks office hours defaults
     * @param advanceSettingModel KSAdvanceSettingModel object
     * @return true if default data set else false indicating some value is set into user preference
     */
    public static boolean isOfficeHoursTimeDataNotInitialized(KSAdvanceSettingModel advanceSettingModel) {
        // All six fields must still hold their defaults; any single changed field makes the data
        // count as initialized.
        return advanceSettingModel.getOfficeStartTime() == KSAdvanceSettingModel.DEFAULT_OFFICE_TIME
                && advanceSettingModel.getOfficeEndTime() == KSAdvanceSettingModel.DEFAULT_OFFICE_TIME

                && advanceSettingModel.getOfficeStartHours() == KSAdvanceSettingModel.DEFAULT_OFFICE_HOURS
                && advanceSettingModel.getOfficeStartMinutes() == KSAdvanceSettingModel.DEFAULT_OFFICE_MINUTES

                && advanceSettingModel.getOfficeEndHours() == KSAdvanceSettingModel.DEFAULT_OFFICE_HOURS
                && advanceSettingModel.getOfficeEndMinutes() == KSAdvanceSettingModel.DEFAULT_OFFICE_MINUTES;
    }

    /**
     * Checks Enterprise's assigned time for office hours
     * @param advanceSettingModel KSAdvanceSettingModel object
     * @return true if valid else false
     */
    public static boolean isValidOfficeHoursTime(KSAdvanceSettingModel advanceSettingModel) {
        // The minute values are checked first: if both lie in 0 to 1439 and neither is -2, the
        // hour and minute fields are never read. Otherwise every split field must be in range,
        // hours 0 to 23 and minutes 0 to 59, and must not equal the listed negative values.
        // Example: a start of -1 with 8 hours 0 minutes and an end of 17 hours 0 minutes still
        // passes. Start is not compared with end, so 1020 to 480 passes.
        int officeStartTime = advanceSettingModel.getOfficeStartTime();
        int officeEndTime = advanceSettingModel.getOfficeEndTime();
        // Checking in minutes
        if (officeStartTime == -2 || officeEndTime == -2 || officeStartTime < 0 || officeStartTime >= 24 * 60
                || officeEndTime < 0 || officeEndTime >= 24 * 60) {
            int officeStartHours = advanceSettingModel.getOfficeStartHours();
            int officeStartMinutes = advanceSettingModel.getOfficeStartMinutes();
            int officeEndHours = advanceSettingModel.getOfficeEndHours();
            int officeEndMinutes = advanceSettingModel.getOfficeEndMinutes();
            // Checking hours and minutes
            if (officeStartHours == -4 || officeStartMinutes == -8 || officeEndHours == -4 || officeEndMinutes == -8
                    || officeStartHours < 0 || officeStartHours >= 24 || officeStartMinutes < 0 || officeStartMinutes >= 60
                    || officeEndHours < 0 || officeEndHours >= 24 || officeEndMinutes < 0 || officeEndMinutes >= 60) {
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the rssi unlock distance assigned to user
     * @param readerUnlockingDistance Cardholder rssi level
     * @return True if valid distance
     */
    public static boolean isValidReaderUnlockDistance(int readerUnlockingDistance) {
        // The range is inclusive, -4 through 4.
        return readerUnlockingDistance >= -4 && readerUnlockingDistance <= 4;
    }
}
