package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSGetAppPreferenceResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;

/**
 * Fetches a cardholder's preferences from the server and reports them through mCallback. It uses
 * the stored copy instead when a local change is waiting to sync or when validation reports code
 * 9000.
 */
public class KSGetAppPreferenceApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSGetAppPreferenceNetworkResponse, Object> mGsonRequest;

    public final String mCardHolderId;
    public KSUserPreferenceDataModel userPreferenceDataModel;

    public boolean mIsApiCallFromApplication;

    /**
     * A null or empty id falls back to the primary user's cardholder id. The base class and
     * mCardHolderId both receive the same resolved id.
     */
    public KSGetAppPreferenceApi(String cardHolderID, KSServiceCallback callback) {
        // if not true then take the primary user's cardholderId
        super(!TextUtils.isEmpty(cardHolderID) ? cardHolderID : KSAppPreference.getPrimaryUserCardHolderId());
        mCallback = callback;
        mCardHolderId = TextUtils.isEmpty(cardHolderID) ? KSAppPreference.getPrimaryUserCardHolderId() : cardHolderID;
    }

    /**
     * Constructor using cardholder id
     *
     * @param cardHolderID                 used for fetching perticular card holders preference data
     * @param callback                     response of the get preference
     * @param isAPICallFromApplication     true if the received preference should also be processed into the app storage
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback, boolean isAPICallFromApplication, String cardHolderID) {
        this(TextUtils.isEmpty(cardHolderID) ? KSAppPreference.getPrimaryUserCardHolderId() : cardHolderID, callback);
        // Assigned after this(...) returns. The two-argument constructor leaves it false, which
        // skips writing the result into shared preferences.
        mIsApiCallFromApplication = isAPICallFromApplication;
    }

    /**
     * Constructor using the primary user's cardholder id
     *
     * @param callback                     response of the get preference
     * @param isAPICallFromApplication  true if the received preference should also be processed into the app storage
     */
    public KSGetAppPreferenceApi(KSServiceCallback callback, boolean isAPICallFromApplication) {
        this(KSAppPreference.getPrimaryUserCardHolderId(), callback);
        mIsApiCallFromApplication = isAPICallFromApplication;
    }

    /**
     * <p>
     * Middle layer execute call to perform the Retrieve User preferences service call.
     * Method first checks for the preference flag from local DB, if preference have any pending sync
     * UI is informed with the information and its data from local DB. if no pending sync is there then store secure token
     * is validated if its valid then network service call gets performed and then received data stored into preference and local DB
     * network call back's response inform the UI.
     * </p>
     */
    public void executeRequest() {

        // An empty cardholder id is reported as 9003 without touching storage or the network.
        if (!TextUtils.isEmpty(mCardHolderData.getCardholderID())) {
            KSUserPreferenceDataModel storedPreferenceDataModel = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(mCardHolderData.getCardholderID());

            // check if user preference has any pending update to server
            if (storedPreferenceDataModel != null && storedPreferenceDataModel.isPreferenceDirtyState()) {

                DallanexLogger.i("KSGetAppPreferenceApi", "Preference is working on Offline Mode due to dirty state of preference, returning preference data from app storage");
                // Server values would overwrite local changes that have not been pushed yet, so
                // the stored copy is returned instead. The callback then runs on this new thread,
                // not the caller's.
                new Thread(this::setDataModelToPreference).start();

            } else {
                KSError validationError = validatePreRequestConditions();
                if (validationError == null) {
                    createRequestInstance();
                    if (mGsonRequest != null) {
                        mGsonRequest.execute();
                    }
                } else {
                    // Only this code falls back to stored data; every other validation error goes
                    // straight to the callback.
                    if (validationError.getCode() == 9000) {    // Condition where network is unavailable
                        DallanexLogger.i("KSGetAppPreferenceApi", "Preference is working on Offline Mode due to network unavailable, returning preference data from app storage");
                        new Thread(this::setDataModelToPreference).start();
                    } else {
                        prepareAndSendResponse(validationError, null);
                    }
                }
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }


    /**
     * <p> Overriding method of base class to create RetrieveUserPreference's request instance with specified header and parameters </p>
     */
    @Override
    public void createRequestInstance() {
        KSRequestProvider<Object> request = new KSRequestProvider<>();
        request.setUrl(KSNetworkConfig.BASE_URL + "Preferences");
        request.setHeaders(this.getHeaders());
        request.setBody(null);
        request.setMethodType(KSServiceConstants.MethodType.GET);
        request.setResponseClass(KSGetAppPreferenceNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(request, this, this);
    }


    /**
     * <p> Overriding method of super class to handle network response and currently its just responding to UI
     *
     * @param error - KSError expected error in case of API contains error validation failure/server or invalid response
     */

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * <p> Overriding method of super class. It first calls super onResponse method before handling specific response from server
     * checks for success response.
     * If data property is present in response reads information from it and store into preference and local DB
     * if exceptional result is received, it reports error. response will always be sent back to UI. </p>
     *
     * @param responseObject Object
     */
    @Override
    public void onResponse(Object responseObject) {
        super.onResponse(responseObject);
        KSGetAppPreferenceNetworkResponse response = (KSGetAppPreferenceNetworkResponse) responseObject;
        // A success flag with null data or a null preference list is treated as failure. This way
        // prepareAndSendResponse never gets null data together with a null error.
        if (!response.isSuccess() || (response.getData() == null || response.getData().getUserPreferences() == null)) {
            if (!TextUtils.isEmpty(response.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()), null);
                DallanexLogger.i("KSGetAppPreferenceApi", response.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        } else {
            prepareAndSendResponse(null, response.getData());
        }
    }


    /**
     * <p>
     * Method to prepare response in the form of KSGetAppPreferenceResponse.class instance and then
     * post it back to mCallback provided by the UI and it will be processed in listener callback onResponse method.
     *
     * @param error - KSError instance to be informed to UI.
     * @param data  - KSGetAppPreferenceNetworkData instance has retrieved preference data.
     */
    public final void prepareAndSendResponse(KSError error, KSGetAppPreferenceNetworkData data) {
        // When error is null, data and its preference list must be non-null; onResponse guarantees
        // this before calling.
        KSGetAppPreferenceResponse retrieveUserPreferenceResponse = new KSGetAppPreferenceResponse();
        if (error == null) {
            KSUserPreferenceModel preferenceModel = new KSUserPreferenceModel();
            userPreferenceDataModel = new KSUserPreferenceDataModel();
            final String cardHolderId = mCardHolderId;
            preferenceModel.setCardholderID(cardHolderId);
            userPreferenceDataModel.setCardholderID(cardHolderId);
            ArrayList<Integer> favouriteDoors = new ArrayList<>();
            boolean isVolunteerModeEnabled = false;
            boolean isWorkFromHome = false;
            // Ids not handled below are ignored. For a repeated id the last value wins, except id
            // 14, where every entry is added in server order, duplicates included.
            for (KSUserPreferences preference : data.getUserPreferences()) {
                int value = preference.getValue();
                switch (preference.getId()) {
                    case 1:/*Sound*/
                        // Only a value of exactly 1 enables the flag; 0, 2 or any other value
                        // disables it.
                        if (mIsApiCallFromApplication) KSUserPreferenceUtil.saveSoundEnabled(value == 1);
                        preferenceModel.setSoundEnable(value == 1);
                        userPreferenceDataModel.setIsSoundEnable((value == 1));
                        break;
                    case 3:/*Vibrate*/
                        if (mIsApiCallFromApplication) KSUserPreferenceUtil.saveVibrateEnabled(value == 1);
                        preferenceModel.setVibrateEnable(value == 1);
                        userPreferenceDataModel.setIsVibrateEnable((value == 1));
                        break;
                    case 4: /*Unlock Distance*/
                        preferenceModel.setUnlockDoorDistance(value);
                        userPreferenceDataModel.setUnlockDoorDistance(value);
                        if (mIsApiCallFromApplication) KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                        break;
                    case 5:/*InTime*/
                        preferenceModel.setOfficeStartTime(value);
                        userPreferenceDataModel.setOfficeInTimeValue(value);
                        break;
                    case 6:/*OutTime*/
                        preferenceModel.setOfficeEndTime(value);
                        userPreferenceDataModel.setOfficeOutTimeValue(value);
                        break;
                    case 7:/* Working days*/
                        preferenceModel.setWorkingDays(value);
                        userPreferenceDataModel.setWorkingDays(value);
                        break;
                    case 11:
                        isVolunteerModeEnabled = (value == 1);
                        break;
                    case 13:
                        isWorkFromHome = (value == 1);
                        break;
                    case 14:/*Favourite doors*/
                        favouriteDoors.add(preference.getValue());
                        break;
                }
            }
            preferenceModel.setFavouriteDoor(favouriteDoors);

            // Volunteer mode outranks work from home. If ids 11 and 13 both arrive with value 1,
            // the mode is 2; if neither does, it is 1.
            int modeOfOperation;
            if (isVolunteerModeEnabled) {
                modeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
            } else if (isWorkFromHome) {
                modeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
            } else {
                modeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
            }
            preferenceModel.setModeOfOperation(modeOfOperation);
            userPreferenceDataModel.setModeOfOperation(modeOfOperation);

            // set Enterprise Mode Of operation value into the model
            preferenceModel.setEnterpriseModeOfOperation(KSAPIServiceDataModel.getInstance().getCardHolderConfigurationData(mCardHolderId).getEnterpriseModeOfOperation());


            // store preference's dataModel to the shared preference
            if(mIsApiCallFromApplication) {
                KSUserPreferenceUtil.processUserPreferenceModel(preferenceModel);
            }
            retrieveUserPreferenceResponse.setData(preferenceModel);
            // The database write runs in the background and may finish after the callback below
            // has fired. It reads the userPreferenceDataModel field at the time it runs.
            new Thread(this::saveDataModelToDatabase).start();
        } else {
            retrieveUserPreferenceResponse.setData(null);
        }
        retrieveUserPreferenceResponse.setError(error);
        // Runs on whichever thread delivered the response or error; this method does not switch to
        // the main thread.
        mCallback.onResponse(retrieveUserPreferenceResponse);
    }

    /**
     * <p> Reads the cardholder's preference data kept in app storage and sends it back to the UI. </p>
     */
    private void setDataModelToPreference() {
        // Runs on a background thread. Favourite doors and enterprise mode of operation are not
        // filled on this path, and no error is ever set, so a missing record gives null data with
        // a null error.
        KSUserPreferenceDataModel storedPreference = KSAPIServiceDataModel.getInstance().getUserPreferenceDataForCardHolder(mCardHolderId);
        KSGetAppPreferenceResponse storedPreferenceResponse = new KSGetAppPreferenceResponse();
        if (storedPreference != null) {
            KSUserPreferenceModel preferenceModel = new KSUserPreferenceModel();
            preferenceModel.setCardholderID(mCardHolderId);
            preferenceModel.setSoundEnable(storedPreference.isIsSoundEnable());
            preferenceModel.setVibrateEnable(storedPreference.isIsVibrateEnable());
            preferenceModel.setUnlockDoorDistance(storedPreference.getUnlockDoorDistance());
            preferenceModel.setOfficeStartTime(storedPreference.getOfficeInTimeValue());
            preferenceModel.setOfficeEndTime(storedPreference.getOfficeOutTimeValue());
            preferenceModel.setWorkingDays(storedPreference.getWorkingDays());
            preferenceModel.setModeOfOperation(storedPreference.getModeOfOperation());
            storedPreferenceResponse.setData(preferenceModel);
        } else {
            storedPreferenceResponse.setData(null);
        }
        mCallback.onResponse(storedPreferenceResponse);
    }

    /**
     * <p> Stores the received preference data model into the local DB. </p>
     */
    private void saveDataModelToDatabase() {
        KSAPIServiceDataModel.getInstance().setUserPreferenceDataForCardHolder(mCardHolderId, userPreferenceDataModel);
    }

}
