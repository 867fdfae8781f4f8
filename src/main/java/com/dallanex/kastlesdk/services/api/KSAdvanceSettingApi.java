/*
 * Saves a user's mode of operation and, for non-residential enterprises, office hours and working
 * days. The values go to the server through the Preferences endpoint, or only to local storage
 * when offline or when earlier offline changes are still marked dirty. The constructor completes
 * the settings model from stored preferences and builds the POST request, and executeRequest then
 * validates the model and picks the server or offline path. Both paths write the values to the
 * database on a worker thread, refresh global and BLE preference state, and reschedule the morning
 * alarm. The callback gets its answer on the calling thread without waiting for that write.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.alarm.KSMorningAlarmManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.KSAppDatabase;
import com.dallanex.kastlesdk.storage.database.KSDatabaseUtil;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;
import com.dallanex.kastlesdk.storage.preference.KSAdvanceSettingModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;

public class KSAdvanceSettingApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    public final KSServiceCallback mCallback;
    /**
     * Settings model being saved. The constructor may fill it in, createRequest reassigns it, and
     * the worker threads read it to rebuild the request list and reschedule the alarm.
     */
    public KSAdvanceSettingModel mPreferenceModel;
    /**
     * Entries built by the latest createRequest call. The worker threads rebuild this list and
     * decode it back into database fields.
     */
    public ArrayList<KSUserPreferences> mPreferencesList;

    /**
     * Completes the model before the request body is built, so the body carries stored values for
     * any field the caller left unset.
     */
    public KSAdvanceSettingApi(KSAdvanceSettingModel pPreferenceModel, KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
        this.mPreferenceModel = pPreferenceModel;
        // The stored security token feeds the network and auth check further down.
        String pref = Utils.getSecurityTokenFromPreference();
        // Only non-residential settings outside foreground mode are merged here. Fields the util
        // reports as uninitialized take the cardholder's stored office-in, office-out and
        // working-days values.
        if(!KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID()).isEnterpriseTypeResidential() && (pPreferenceModel.getModeOfOperation() != KSModeOfOperations.FOREGROUND_MODE)){
            KSUserPreferenceDataModel userPreferenceModel = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(mCardHolderData.getCardholderID());
            if(KSUserPreferenceUtil.isOfficeHoursTimeDataNotInitialized(pPreferenceModel)){
                this.mPreferenceModel.setOfficeStartTime(userPreferenceModel.getOfficeInTimeValue());
                this.mPreferenceModel.setOfficeEndTime(userPreferenceModel.getOfficeOutTimeValue());
            }
            if(KSUserPreferenceUtil.isWorkingDaysDataNotInitialized(pPreferenceModel)){
                this.mPreferenceModel.setWorkingDays(userPreferenceModel.getWorkingDays());
            }

            // Working days still at DEFAULT_WORKING_DAYS are derived from the day list when one
            // exists. Office times still at DEFAULT_OFFICE_TIME are derived from the hour and
            // minute fields, and both times are recomputed even if only one of them was the
            // default.
            if(KSUserPreferenceUtil.isValidWorkingDays(pPreferenceModel)){
                if(this.mPreferenceModel.getWorkingDays() == KSAdvanceSettingModel.DEFAULT_WORKING_DAYS && this.mPreferenceModel.getWorkingDaysList()!=null){
                    this.mPreferenceModel.setWorkingDays(KSUserPreferenceUtil.getWorkingDays(pPreferenceModel.getWorkingDaysList()));
                }

                if(KSUserPreferenceUtil.isValidOfficeHoursTime(pPreferenceModel) &&
                        (this.mPreferenceModel.getOfficeStartTime() == KSAdvanceSettingModel.DEFAULT_OFFICE_TIME || this.mPreferenceModel.getOfficeEndTime() == KSAdvanceSettingModel.DEFAULT_OFFICE_TIME)){
                    this.mPreferenceModel.setOfficeStartTime(KSUserPreferenceUtil.getOfficeStartTime(pPreferenceModel.getOfficeStartHours(), pPreferenceModel.getOfficeStartMinutes()));
                    this.mPreferenceModel.setOfficeEndTime(KSUserPreferenceUtil.getOfficeEndTime(pPreferenceModel.getOfficeEndHours(), pPreferenceModel.getOfficeEndMinutes()));
                }
            }
        }

        if(pPreferenceModel != null){
            // In foreground mode the stored working days and office times overwrite whatever the
            // caller passed, so choosing foreground mode sends the saved schedule back unchanged.
            if(pPreferenceModel.getModeOfOperation() == KSModeOfOperations.FOREGROUND_MODE){
                KSUserPreferenceDataModel userPreferenceModel = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(mCardHolderData.getCardholderID());
                this.mPreferenceModel.setWorkingDays(userPreferenceModel.getWorkingDays());
                this.mPreferenceModel.setOfficeStartTime(userPreferenceModel.getOfficeInTimeValue());
                this.mPreferenceModel.setOfficeEndTime(userPreferenceModel.getOfficeOutTimeValue());
            }
        }

        // The request is built here rather than in createRequestInstance. If this check fails for a
        // reason other than code 9000, the error is sent at once and mGsonRequest stays null, so
        // executeRequest never sends it.
        KSError error = Utils.networkAndAuthCheck(pref);
        if (error != null && error.getCode() != 9000) {
            prepareAndSendResponse(error);
        } else {
            KSRequestProvider gsonRequestProvider = new KSRequestProvider<>();
            gsonRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "Preferences");
            gsonRequestProvider.setHeaders(getHeaders());
            // The body is built from the model as completed above, so the values are fixed into
            // the request at construction time.
            gsonRequestProvider.setBody(createRequest(pPreferenceModel));
            gsonRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            gsonRequestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(gsonRequestProvider, this, this);
        }
    }

    /**
     * Turns the model into id, name and value entries: id 11 LowPowerMode and id 13
     * ForeGroundMode, plus id 5 OfficeStartHour, id 6 OfficeEndHour and id 7 OfficeWorkDays for
     * non-residential enterprises. It also replaces mPreferenceModel and mPreferencesList, which
     * the worker threads read afterwards.
     */
    public final KSSaveAppPreferencesRequest createRequest(KSAdvanceSettingModel pPreferenceModel) {
        mPreferenceModel = pPreferenceModel;
        mPreferencesList = new ArrayList<KSUserPreferences>();
        KSSaveAppPreferencesRequest saveAppPreferencesRequest = new KSSaveAppPreferencesRequest();

        int modeOfOperation = pPreferenceModel.getModeOfOperation();

        KSUserPreferences lowPowerModePreferenceObject = new KSUserPreferences();
        lowPowerModePreferenceObject.setId(11);
        lowPowerModePreferenceObject.setValue(modeOfOperation == KSModeOfOperations.LOW_POWER_MODE ? 1 : 0);
        lowPowerModePreferenceObject.setName("LowPowerMode");
        mPreferencesList.add(lowPowerModePreferenceObject);

        // The two flags encode three modes. Low power gives LowPowerMode 1 and ForeGroundMode 0,
        // hands-free gives 0 and 0, and foreground or any other value gives 0 and 1.
        KSUserPreferences foregroundModePreferenceObject = new KSUserPreferences();
        foregroundModePreferenceObject.setId(13);
        foregroundModePreferenceObject.setValue((modeOfOperation == KSModeOfOperations.LOW_POWER_MODE || modeOfOperation == KSModeOfOperations.HANDS_FREE_MODE) ? 0 : 1);
        foregroundModePreferenceObject.setName("ForeGroundMode");
        mPreferencesList.add(foregroundModePreferenceObject);

        // Residential cardholders send only the two mode entries, so the worker threads leave
        // their stored office fields as they were.
        if(!KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID()).isEnterpriseTypeResidential()){
            KSUserPreferences officeStartTimePreferenceObject = new KSUserPreferences();
            officeStartTimePreferenceObject.setId(5);
            officeStartTimePreferenceObject.setValue(mPreferenceModel.getOfficeStartTime());
            officeStartTimePreferenceObject.setName("OfficeStartHour");
            mPreferencesList.add(officeStartTimePreferenceObject);

            KSUserPreferences officeEndTimePreferenceObject = new KSUserPreferences();
            officeEndTimePreferenceObject.setId(6);
            officeEndTimePreferenceObject.setValue(mPreferenceModel.getOfficeEndTime());
            officeEndTimePreferenceObject.setName("OfficeEndHour");
            mPreferencesList.add(officeEndTimePreferenceObject);

            KSUserPreferences workingDaysPreferenceObject = new KSUserPreferences();
            workingDaysPreferenceObject.setId(7);
            workingDaysPreferenceObject.setValue(mPreferenceModel.getWorkingDays());
            workingDaysPreferenceObject.setName("OfficeWorkDays");
            mPreferencesList.add(workingDaysPreferenceObject);
        }

        saveAppPreferencesRequest.setUserPreferences(mPreferencesList);

        return saveAppPreferencesRequest;
    }

    /**
     * Empty, because the constructor already builds mGsonRequest.
     */
    @Override
    public void createRequestInstance() {

    }

    /**
     * Checks run in a fixed order, and the first failure is sent as a 9007 error, with a localized
     * description only when an app context is available. The mode must be valid, low power is
     * refused for residential, and the mode must be in the enterprise's available list.
     * Non-residential models then need valid working days and valid office hours.
     */
    public void executeRequest() {
        // validate data
        KSError error = validatePreRequestConditions();
        // A pre-check error with code 9000 still goes through validation and then reaches the
        // offline or network choice below.
        if (error == null || error.getCode() == 9000) {
            if (KSUserPreferenceUtil.isValidUserPreferredModeOfOperation(mPreferenceModel.getModeOfOperation())) {
                if (!(KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID()).isEnterpriseTypeResidential() && mPreferenceModel.getModeOfOperation() == KSModeOfOperations.LOW_POWER_MODE)) {
                    // The enterprise's available modes come from its cardholder configuration, so
                    // a mode that passes the general check can still be refused here.
                    if (KSUserPreferenceUtil.getAvailableModeOfOperationForEnterprise(KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID())).contains(mPreferenceModel.getModeOfOperation())) {
                        // Residential cardholders skip the working-days and office-hours checks,
                        // which matches createRequest sending no office fields for them.
                        if (KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID()).isEnterpriseTypeResidential() ||
                                KSUserPreferenceUtil.isValidWorkingDays(mPreferenceModel)) {
                            if (KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderData.getCardholderID()).isEnterpriseTypeResidential()
                                    || KSUserPreferenceUtil.isValidOfficeHoursTime(mPreferenceModel)) {
                                // While the global dirty flag is set, this update also stays
                                // offline even when a network is available.
                                if(KSOfflineUserPreferenceManager.isPreferenceDirtyState()){
                                    DallanexLogger.i("KSAdvanceSettingApi", "Preference is working on offline mode due to dirty state of preference, updating advance setting preference data into app storage");
                                    sendOfflineUpdateAdvanceSettingResponse();
                                } else if (Utils.isNetworkAvailable()) {
                                    if (mGsonRequest != null) {
                                        mGsonRequest.execute();
                                    }
                                } else {
                                    KSLogger.i(null, "KSAdvanceSettingApi","Preference is working on Offline Mode due to network unavailable, updating advance setting preference data into app storage");
                                    sendOfflineUpdateAdvanceSettingResponse();
                                }
                            } else {
                                KSError invalidOfficeHoursTimeError = new KSError();
                                invalidOfficeHoursTimeError.setCode(9007);
                                Context context = DallanexManager.getInstance().getAppContext();
                                if(context != null){
                                    invalidOfficeHoursTimeError.setDescription(context.getString(R.string.error_user_preference_office_hours_data_invalid));
                                }
                                prepareAndSendResponse(invalidOfficeHoursTimeError);
                            }
                        } else {
                            KSError invalidWorkingDaysDataError = new KSError();
                            invalidWorkingDaysDataError.setCode(9007);
                            Context context = DallanexManager.getInstance().getAppContext();
                            if(context != null){
                                invalidWorkingDaysDataError.setDescription(context.getString(R.string.error_user_preference_working_days_data_invalid));
                            }
                            prepareAndSendResponse(invalidWorkingDaysDataError);
                        }
                    } else {
                        KSError invalidModeOfOperationError = new KSError();
                        invalidModeOfOperationError.setCode(9007);
                        Context context = DallanexManager.getInstance().getAppContext();
                        if(context != null){
                            invalidModeOfOperationError.setDescription(context.getString(R.string.error_user_preference_mode_of_operation_not_supported_for_enterprise));
                        }
                        prepareAndSendResponse(invalidModeOfOperationError);
                    }
                } else {
                    KSError invalidModeOfOperationError = new KSError();
                    invalidModeOfOperationError.setCode(9007);
                    Context context = DallanexManager.getInstance().getAppContext();
                    if(context != null){
                        invalidModeOfOperationError.setDescription(context.getString(R.string.error_user_preference_low_power_not_supported_for_residential));
                    }
                    prepareAndSendResponse(invalidModeOfOperationError);
                }
            } else {
                KSError invalidModeOfOperationError = new KSError();
                invalidModeOfOperationError.setCode(9007);
                Context context = DallanexManager.getInstance().getAppContext();
                if(context != null){
                    invalidModeOfOperationError.setDescription(context.getString(R.string.error_user_preference_invalid_mode_of_operation));
                }
                prepareAndSendResponse(invalidModeOfOperationError);
            }
        } else {
            if (error.getCode() == 9000) {
                DallanexLogger.i("KSAdvanceSettingApi", "Preference is working on Offline Mode due to network unavailable, updating advance setting preference data into app storage");
                sendOfflineUpdateAdvanceSettingResponse();
            } else {
                prepareAndSendResponse(error);
            }
        }
    }

    @Override
    public void onError(KSError error) {
        // Transport errors reach the caller unchanged, and no local data is written.
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSSetPreferenceNetworkResponse networkResponse = (KSSetPreferenceNetworkResponse) response;
        // The success flag alone decides this branch; prepareAndSendResponse(null) then writes the
        // new values locally.
        if (networkResponse.isSuccess()) {
            networkResponse.getData();
            prepareAndSendResponse(null);
        } else {
            // A failed response becomes code 9002, carrying the server's message when it has one.
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, networkResponse.getMessage()));
                DallanexLogger.i("KSAdvanceSettingApi", networkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002));
            }
        }
    }

    /**
     * The callback is invoked directly on the calling thread before the worker thread finishes. A
     * caller that reads stored preferences right away may therefore still see the old values.
     */
    public final void prepareAndSendResponse(KSError error) {
        KSPreferenceSettingResponse mPreferenceSettingResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();
        if (error == null) {
            // The alarm is rescheduled here from the model and again at the end of the worker
            // thread, after the database and global state are updated.
            KSMorningAlarmManager mKSMorningAlarmManager = new KSMorningAlarmManager();
            mKSMorningAlarmManager.rescheduleTimer(mPreferenceModel);
            // Update user preference data in storage & rescheduleTimer
            new Thread(() -> {
                // Rebuilding resets mPreferencesList from the current model before it is decoded
                // below.
                createRequest(mPreferenceModel);
                KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
                KSUserPreferenceDataModel userPreferenceDataModel = KSDatabaseUtil.getCardholderUserPreferenceData(db, mCardHolderData.getCardholderID());
                KSDatabaseUtil.closeDatabase(db);
                // A cardholder with no stored row gets a new model holding only the cardholder id;
                // fields missing from the list are not set by this code.
                if (null == userPreferenceDataModel) {
                    DallanexLogger.i("KSAdvanceSettingApi", "Existing User Preference Data is null for this CardHolder - " + mCardHolderData.getCardholderID());
                    userPreferenceDataModel = new KSUserPreferenceDataModel();
                    userPreferenceDataModel.setCardholderID(mCardHolderData.getCardholderID());
                }
                // A server save clears the dirty flag on this record, while the offline path sets
                // it to true.
                userPreferenceDataModel.setIsPreferenceDirtyState(false);
                boolean isLowPowerModeEnabledByUser = false;
                boolean isForegroundModeEnabledByUser = false;
                int modeOfOperation;
                // Decoding mirrors createRequest. Ids 5, 6 and 7 go straight into office-in,
                // office-out and working days, ids 11 and 13 set the two mode flags, and any other
                // id is ignored.
                for(KSUserPreferences keys: mPreferencesList){
                    int _id = keys.getValue();
                    switch (keys.getId()) {
                        case 5:
                            userPreferenceDataModel.setOfficeInTimeValue(_id);
                            break;
                        case 6:
                            userPreferenceDataModel.setOfficeOutTimeValue(_id);
                            break;
                        case 7:
                            userPreferenceDataModel.setWorkingDays(_id);
                            break;
                        case 13:
                            isForegroundModeEnabledByUser = _id == 1 ? true : false;
                            break;
                        case 11:
                            isLowPowerModeEnabledByUser = _id == 1 ? true : false;
                            break;
                    }
                }
                // Low power wins over foreground, and neither flag set means hands-free. For
                // example, entries 11=0 and 13=0 give HANDS_FREE_MODE.
                if(isLowPowerModeEnabledByUser){
                    modeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
                }else if(isForegroundModeEnabledByUser){
                    modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
                }else{
                    modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
                }

                // The old mode is read before saving, so the comparison below sees the previous
                // value.
                int currentModeOfOperation = KSUserPreferenceUtil.getUserModeOfOperation();

                userPreferenceDataModel.setModeOfOperation(modeOfOperation);
                KSUserPreferenceUtil.savePreferenceInDataBase(userPreferenceDataModel);
                // Global and BLE preference state are refreshed only after the database save, so
                // they are built from the new values.
                KSUserPreferenceUtil.processUserPreferenceGlobalData();
                KSUserPreferenceUtil.syncPreferencesInBLEModel();

                // The BLE manager is told of a mode change only when the decoded mode differs from
                // the previous one, for example hands-free to low power.
                if(currentModeOfOperation != modeOfOperation){
                    KSBLEManager.getInstance().onBLEServiceExecutionModeChange();
                }

                KSMorningAlarmManager mKSMorningAlarmManager1 = new KSMorningAlarmManager();
                mKSMorningAlarmManager1.rescheduleTimer(mPreferenceModel);
            }).start();
            data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        }
        // On error the data object stays empty and only the error is set. On success the error is
        // null and the data carries the resource message.
        mPreferenceSettingResponse.setError(error);
        mPreferenceSettingResponse.setData(data);
        mCallback.onResponse(mPreferenceSettingResponse);
    }

    /**
     * Performs the same local write as the success path but marks the record and the global
     * manager dirty and schedules the offline sync service. The callback always receives the
     * success message with no error set, since nothing was sent to the server.
     */
    public final void sendOfflineUpdateAdvanceSettingResponse(){
        KSPreferenceSettingResponse mPreferenceSettingResponse = new KSPreferenceSettingResponse();
        KSPreferenceSettingData data = new KSPreferenceSettingData();

        KSMorningAlarmManager mKSMorningAlarmManager = new KSMorningAlarmManager();
        mKSMorningAlarmManager.rescheduleTimer(mPreferenceModel);
        // Update user preference data in storage & rescheduleTimer
        new Thread(() -> {
            createRequest(mPreferenceModel);
            KSAppDatabase db = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            KSUserPreferenceDataModel userPreferenceDataModel = KSDatabaseUtil.getCardholderUserPreferenceData(db, mCardHolderData.getCardholderID());
            KSDatabaseUtil.closeDatabase(db);
            if (null == userPreferenceDataModel) {
                DallanexLogger.i("KSAdvanceSettingApi", "Existing User Preference Data is null for this CardHolder - " + mCardHolderData.getCardholderID());
                userPreferenceDataModel = new KSUserPreferenceDataModel();
                userPreferenceDataModel.setCardholderID(mCardHolderData.getCardholderID());
            }
            // Marking the record dirty flags it as not yet on the server; a later server save
            // through prepareAndSendResponse sets it back to false.
            userPreferenceDataModel.setIsPreferenceDirtyState(true);
            boolean isLowPowerModeEnabledByUser = false;
            boolean isForegroundModeEnabledByUser = false;
            int modeOfOperation;
            for(KSUserPreferences keys: mPreferencesList){
                int _id = keys.getValue();
                switch (keys.getId()) {
                    case 5:
                        userPreferenceDataModel.setOfficeInTimeValue(_id);
                        break;
                    case 6:
                        userPreferenceDataModel.setOfficeOutTimeValue(_id);
                        break;
                    case 7:
                        userPreferenceDataModel.setWorkingDays(_id);
                        break;
                    case 13:
                        isForegroundModeEnabledByUser = _id == 1 ? true : false;
                        break;
                    case 11:
                        isLowPowerModeEnabledByUser = _id == 1 ? true : false;
                        break;
                }
            }
            if(isLowPowerModeEnabledByUser){
                modeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
            }else if(isForegroundModeEnabledByUser){
                modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
            }else{
                modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
            }

            int currentModeOfOperation = KSUserPreferenceUtil.getUserModeOfOperation();

            userPreferenceDataModel.setModeOfOperation(modeOfOperation);
            KSUserPreferenceUtil.savePreferenceInDataBase(userPreferenceDataModel);
            KSUserPreferenceUtil.processUserPreferenceGlobalData();
            KSUserPreferenceUtil.syncPreferencesInBLEModel();

            if(currentModeOfOperation != modeOfOperation){
                KSBLEManager.getInstance().onBLEServiceExecutionModeChange();
            }

            KSMorningAlarmManager mKSMorningAlarmManager1 = new KSMorningAlarmManager();
            mKSMorningAlarmManager1.rescheduleTimer(mPreferenceModel);
        }).start();
        // The global dirty flag set here makes later executeRequest calls take the offline path
        // for as long as it stays set.
        KSOfflineUserPreferenceManager.setPreferenceDirtyState(true);
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        data.setSuccessMessage(DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg));
        mPreferenceSettingResponse.setData(data);
        mCallback.onResponse(mPreferenceSettingResponse);
    }
}
