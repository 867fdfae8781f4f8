/*
 * Saves the user's sound, vibrate and unlock-distance settings, either on the server through a
 * "Preferences" POST or only locally, with a sync scheduled for later. The constructor turns the
 * KSUserSettingModel into three KSUserPreferences entries, with ids 1, 3 and 4, kept in
 * mPreferencesList. executeRequest validates the cardholder, the model and the distance. It takes
 * the offline path when the stored preference data is dirty or the pre-request check returns 9000,
 * and the online path otherwise. Both paths start KSSetUserSettingRunnable, which calls
 * updatePreferenceData to write the list to preferences, the database and the BLE model; the dirty
 * flag is true only on the offline path.
 */
package com.dallanex.kastlesdk.services.api;

import android.content.Context;
import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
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
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSOfflineUserPreferenceManager;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;
import com.dallanex.kastlesdk.storage.preference.KSUserSettingModel;

import java.util.ArrayList;

public class KSSetUserSettingApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public final KSUserSettingModel mPreferenceModel;
    /**
     * Filled once by the constructor and left null when it reports an error; updatePreferenceData
     * then saves nothing.
     */
    public ArrayList<KSUserPreferences> mPreferencesList;
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;

    public KSSetUserSettingApi(KSUserSettingModel preferenceModel, KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        mCallback = callback;
        mPreferenceModel = preferenceModel;

        String token = Utils.getSecurityTokenFromPreference();

        // If this check fails for a reason other than the network being unavailable, the error
        // reaches the callback inside the constructor. mGsonRequest and mPreferencesList then stay null.
        KSError error = Utils.networkAndAuthCheck(token);
        // Code 9000 is let through, so mPreferencesList is still built for the offline save that
        // executeRequest makes when the network is down.
        if(error != null && error.getCode() != 9000) {
            prepareAndSendResponse(error);
        }
        else {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "Preferences");
            requestProvider.setHeaders(getHeaders());

            mPreferencesList = new ArrayList<>();

            KSSaveAppPreferencesRequest request = new KSSaveAppPreferencesRequest();

            KSUserPreferences soundPreference = new KSUserPreferences();
            // The ids 1, 3 and 4 must match the cases in updatePreferenceData. Booleans travel as
            // 1 or 0, so sound on and vibrate off give values 1 and 0.
            soundPreference.setId(1);
            soundPreference.setValue(preferenceModel.getSoundEnable() ? 1 : 0);
            soundPreference.setName("Sound");
            mPreferencesList.add(soundPreference);

            KSUserPreferences vibratePreference = new KSUserPreferences();
            vibratePreference.setId(3);
            vibratePreference.setValue(preferenceModel.getVibrateEnable() ? 1 : 0);
            vibratePreference.setName("Vibrate");
            mPreferencesList.add(vibratePreference);

            KSUserPreferences sensitivityPreference = new KSUserPreferences();
            sensitivityPreference.setId(4);
            // The distance goes into the list unchecked; it is validated only later, in
            // executeRequest.
            sensitivityPreference.setValue(preferenceModel.getUnlockDoorDistance());
            sensitivityPreference.setName("GlobalSensitivity");
            mPreferencesList.add(sensitivityPreference);

            request.setUserPreferences(mPreferencesList);

            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        }
    }

    public void executeRequest() {

        // The checks run in order (cardholder 9003, model 9004, distance 9007), and the first
        // failure is reported and ends the call.
        if(TextUtils.isEmpty(mCardHolderData.getCardholderID())) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error);
            return;
        }
        if (mPreferenceModel == null) {
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error);
            return;
        }
        if (!KSUserPreferenceUtil.isValidReaderUnlockDistance(mPreferenceModel.getUnlockDoorDistance())) {
            Context dallanexContext = DallanexManager.getInstance().getAppContext();
            // The readable message is attached only when an application context is available;
            // otherwise a bare 9007 is sent.
            if (dallanexContext != null) {
                String errorMessage = dallanexContext.getString(R.string.error_user_preference_unlocking_distance);
                KSError error = Utils.prepareError(9007, errorMessage);
                prepareAndSendResponse(error);
            } else {
                KSError error = Utils.prepareError(9007);
                prepareAndSendResponse(error);
            }
            return;
        }

        // Check Offline Condition
        KSUserPreferenceDataModel preferenceData = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(mCardHolderData.getCardholderID());
        // A dirty stored record sends this save offline too, even when the network is available,
        // so local data is updated and the sync is scheduled again.
        if (preferenceData.isPreferenceDirtyState()) {
            // Offline Update
            DallanexLogger.i("KSSetUserSettingApi", "Preference is working on offline mode due to dirty state of preference, updating user setting preference data into app storage");
            sendOfflineUpdateUserSettingResponse();
        } else {
            KSError error = validatePreRequestConditions();
            // Code 9000 from the pre-request check switches to the offline save; any other error
            // is reported as a failure.
            if (error == null) {
                createRequestInstance();
                // Guards the case where no request exists, such as after the constructor's error
                // branch; nothing is sent then.
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            } else {
                // Offline Update
                if (error.getCode() == 9000) {
                    DallanexLogger.i("KSSetUserSettingApi", "Preference is working on Offline Mode due to network unavailable, updating user setting preference data into app storage");
                    sendOfflineUpdateUserSettingResponse();
                } else {
                    prepareAndSendResponse(error);
                }
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);
        KSSetPreferenceNetworkResponse result = (KSSetPreferenceNetworkResponse) networkResponse;
        // A successful response body is not read; success only triggers the local save with the
        // dirty flag off.
        if (result.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            if (!TextUtils.isEmpty(result.getMessage())) {
                KSError error = Utils.prepareError(9002, result.getMessage());
                prepareAndSendResponse(error);
                DallanexLogger.i("KSSetUserSettingApi", result.getMessage());
            } else {
                KSError error = Utils.prepareError(9002);
                prepareAndSendResponse(error);
            }
        }
    }

    /**
     * Runs on the worker thread started by KSSetUserSettingRunnable, not on the caller's thread.
     */
    public static void updatePreferenceData(KSSetUserSettingApi ksSetUserSettingApi, boolean isDirtyState) {
        KSUserPreferenceDataModel preferenceDataModel = null;
        if (ksSetUserSettingApi.mPreferencesList != null) {
            // The database is opened only to read the existing record and is closed before the
            // loop; the write happens later, in savePreferenceInDataBase.
            KSAppDatabase database = KSDatabaseUtil.getDatabaseInstance(DallanexManager.getInstance().getAppContext());
            preferenceDataModel = KSDatabaseUtil.getCardholderUserPreferenceData(database, ksSetUserSettingApi.mCardHolderData.getCardholderID());
            KSDatabaseUtil.closeDatabase(database);
            // With no stored record, a new one is created for this cardholder, so the save below
            // still happens.
            if (preferenceDataModel == null) {
                DallanexLogger.i("KSSetUserSettingApi", "Existing User Preference Data is null for this CardHolder - " + ksSetUserSettingApi.mCardHolderData.getCardholderID());
                preferenceDataModel = new KSUserPreferenceDataModel();
                preferenceDataModel.setCardholderID(ksSetUserSettingApi.mCardHolderData.getCardholderID());
            }
            for (KSUserPreferences preferenceData : ksSetUserSettingApi.mPreferencesList) {

                // Any value other than 1 counts as disabled for sound and vibrate, and unknown ids
                // are ignored.
                switch (preferenceData.getId()) {
                    case 1:
                        KSUserPreferenceUtil.saveSoundEnabled(preferenceData.getValue() == 1);
                        preferenceDataModel.setIsSoundEnable(preferenceData.getValue() == 1);
                        break;

                    case 4:
                        KSUserPreferenceUtil.saveUnlockDoorDistance(preferenceData.getValue());
                        preferenceDataModel.setUnlockDoorDistance(preferenceData.getValue());
                        break;

                    case 3:
                        KSUserPreferenceUtil.saveVibrateEnabled(preferenceData.getValue() == 1);
                        preferenceDataModel.setIsVibrateEnable(preferenceData.getValue() == 1);
                        break;

                    default:
                        break;
                }
            }
        }
        // Null only when mPreferencesList was null, in which case nothing is stored or synced.
        if (preferenceDataModel != null) {
            // Dirty state is true only in case of Offline Update
            preferenceDataModel.setIsPreferenceDirtyState(isDirtyState);
            KSUserPreferenceUtil.savePreferenceInDataBase(preferenceDataModel);
            // The BLE model is synced after the database write, so it reads the values just saved.
            KSUserPreferenceUtil.syncPreferencesInBLEModel();
        }
    }

    // Send response
    public final void prepareAndSendResponse(KSError error) {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData responseData = new KSPreferenceSettingData();
        if (error == null) {
            // The storage update runs on its own thread while the callback fires here, so the
            // callback can arrive before the data is stored.
            new Thread(new KSSetUserSettingRunnable(this, false)).start();
            String successAwakeAppPreferenceSetMessage = DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg);
            responseData.setSuccessMessage(successAwakeAppPreferenceSetMessage);
        }
        response.setError(error);
        // Data is set even on failure; its success message is then left unset.
        response.setData(responseData);
        mCallback.onResponse(response);
    }

    // Offline Update
    public final void sendOfflineUpdateUserSettingResponse() {
        KSPreferenceSettingResponse response = new KSPreferenceSettingResponse();
        KSPreferenceSettingData responseData = new KSPreferenceSettingData();
        // Marks the stored data dirty and schedules a later sync; the callback reports the same
        // success message as the online path, with no error.
        new Thread(new KSSetUserSettingRunnable(this, true)).start();
        KSOfflineUserPreferenceManager.setPreferenceDirtyState(true);
        KSOfflineUserPreferenceManager.scheduleServiceForOfflinePreferenceInSync();
        String successAwakeAppPreferenceSetMessage = DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg);
        responseData.setSuccessMessage(successAwakeAppPreferenceSetMessage);
        response.setData(responseData);
        mCallback.onResponse(response);
    }
}
