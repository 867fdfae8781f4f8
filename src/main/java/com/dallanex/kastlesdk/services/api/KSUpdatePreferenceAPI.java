/*
 * Builds a POST of the user's app preferences to the server's Preferences endpoint and, once the
 * server reports success, writes the same values into local preference storage. The constructor
 * turns a KSUserPreferenceModel into a list of id/name/value entries and wraps it in a request.
 * executeRequest sends that request if a security token and network are present. Pre-send
 * failures, network errors, server failures and success all end in prepareAndSendResponse, which
 * hands one KSPreferenceSettingResponse to the callback. The entry list is shared state: it is the
 * request body, and on success the same list is read again to update local storage.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexConstants.KSModeOfOperations;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSSaveAppPreferencesRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSSetPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingData;
import com.dallanex.kastlesdk.services.api.model.response.KSPreferenceSettingResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceModel;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * This class handles server calls of preference setting
 */

public class KSUpdatePreferenceAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Receives exactly one KSPreferenceSettingResponse per call to prepareAndSendResponse; the
     * error field is null on success.
     */
    public final KSServiceCallback mCallback;
    /**
     * Stays null when the constructor found no security token, and executeRequest then skips
     * sending.
     */
    public KSGsonRequest<KSSetPreferenceNetworkResponse, KSSaveAppPreferencesRequest> mGsonRequest;
    /**
     * Raw list of KSUserPreferences entries. It is built once in the constructor, is sent as the
     * body, and is read back on success; it stays null when no token was present.
     */
    public ArrayList mPreferencesList;

    /**
     * @param modelObj  (KSUserPreferenceModel) the data that need to update
     * @param callback  (KSServiceCallback) a generic response callback
     */
     public KSUpdatePreferenceAPI(KSUserPreferenceModel modelObj, KSServiceCallback callback) {
        mCallback = callback;
        String token = Utils.getSecurityTokenFromPreference();

        DallanexLogger.d("KSUpdatePreferenceAPI", "Preparing preference update request");

        // The whole request is built only for a non-empty token; otherwise both request fields
        // stay null.
        if(!token.equals("")) {
            KSRequestProvider ksRequestProvider = new KSRequestProvider<>();

            String url = KSNetworkConfig.BASE_URL + "Preferences";
            ksRequestProvider.setUrl(url);
            ksRequestProvider.setHeaders(getHeaders());
            // Each entry below pairs a fixed id with a name. The switch in prepareAndSendResponse
            // selects on these same ids, so an id changed here must change there too.
            mPreferencesList = new ArrayList();

            KSSaveAppPreferencesRequest requestBody = new KSSaveAppPreferencesRequest();
            KSUserPreferences userPreferences = new KSUserPreferences();
            userPreferences.setId(1);
            // Booleans travel as 1 or 0; on success the switch turns them back with value == 1.
            userPreferences.setValue((modelObj.isSoundEnable())? 1 : 0);
            userPreferences.setName("Sound");
            mPreferencesList.add(userPreferences);

            userPreferences = new KSUserPreferences();
            userPreferences.setId(3);
            userPreferences.setValue((modelObj.isVibrateEnable())? 1 : 0);
            userPreferences.setName("Vibrate");
            mPreferencesList.add(userPreferences);

            userPreferences = new KSUserPreferences();
            userPreferences.setId(4);
            // The unlock door distance is sent unchanged under the name GlobalSensitivity, and on
            // success it is saved back through saveUnlockDoorDistance.
            userPreferences.setValue(modelObj.getUnlockDoorDistance());
            userPreferences.setName("GlobalSensitivity");
            mPreferencesList.add(userPreferences);



            // One mode value becomes two flags. For example, FOREGROUND_MODE sends LowPowerMode 0
            // and ForeGroundMode 1, while any other mode that is not low power sends 0 for both.
            int modeOfOperation = modelObj.getModeOfOperation();
            userPreferences = new KSUserPreferences();
            userPreferences.setId(11);
            userPreferences.setValue((modeOfOperation == KSModeOfOperations.LOW_POWER_MODE)? 1 : 0);
            userPreferences.setName("LowPowerMode");
            mPreferencesList.add(userPreferences);

            userPreferences = new KSUserPreferences();
            userPreferences.setId(13);
            userPreferences.setValue((modeOfOperation == KSModeOfOperations.FOREGROUND_MODE)? 1 : 0);
            userPreferences.setName("ForeGroundMode");
            mPreferencesList.add(userPreferences);

            // Office hours and working days are sent only for non-residential enterprises. A
            // residential user therefore posts five entries, and their local office values are
            // left untouched on success.
            if(!KSAppPreference.isEnterpriseTypeResidential()){
                userPreferences = new KSUserPreferences();
                userPreferences.setId(5);
                userPreferences.setValue(modelObj.getOfficeStartTime());
                userPreferences.setName("OfficeStartHour");
                mPreferencesList.add(userPreferences);

                userPreferences = new KSUserPreferences();
                userPreferences.setId(6);
                userPreferences.setValue(modelObj.getOfficeEndTime());
                userPreferences.setName("OfficeEndHour");
                mPreferencesList.add(userPreferences);

                userPreferences = new KSUserPreferences();
                userPreferences.setId(7);
                userPreferences.setValue(modelObj.getWorkingDays());
                userPreferences.setName("OfficeWorkDays");
                mPreferencesList.add(userPreferences);

            }

            // The list now holds five entries, or eight for non-residential enterprises.
            requestBody.setUserPreferences(mPreferencesList);
            ksRequestProvider.setBody(requestBody);

            ksRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            // onResponse casts to this class, so the two must stay in step.
            ksRequestProvider.setResponseClass(KSSetPreferenceNetworkResponse.class);

            // This object is passed as both listeners, and results arrive in its overridden
            // onResponse and onError.
            mGsonRequest = new KSGsonRequest(ksRequestProvider, this, this);

        }

    }

    public void executeRequest() {

        String token = Utils.getSecurityTokenFromPreference();

        // The token is read again at send time. A null or empty token reports error 9003 through
        // the callback without touching the request or the entry list.
        if (TextUtils.isEmpty(token)) {
            prepareAndSendResponse(Utils.prepareError(9003));
            return;
        }

        // When mGsonRequest is null, nothing is sent and the callback is not called.
        if(Utils.isNetworkAvailable()) {
            if(mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9000));
        }
    }

    /**
     * Method to process network failure or error response
     *
     * @param errorResponse (KSError) the error response to send back to previous layer
     */
    @Override
    public void onError(KSError errorResponse) {
        //Send error response to callback
        prepareAndSendResponse(errorResponse);
    }

    /**
     * Method to process network success call and prepare the API response as per expected by
     * previous layer
     *
     * @param networkResponse (Object) network response received from server
     */
    @Override
    public void onResponse(Object networkResponse) {
        // The base class handling runs before the cast and the success check.
        super.onResponse(networkResponse);
        KSSetPreferenceNetworkResponse response = (KSSetPreferenceNetworkResponse) networkResponse;

        // On success, nothing from the server body is used; the local save in
        // prepareAndSendResponse uses the values that were sent.
        if(response.isSuccess())
        {
            response.getData();
            prepareAndSendResponse(null);
        }
        else
        {
            // The server's message, when present, goes into the error and the log; otherwise a
            // bare 9002 error is built.
            if(!TextUtils.isEmpty(response.getMessage()))
            {
                prepareAndSendResponse(Utils.prepareError(9002, response.getMessage()));
                DallanexLogger.i("KSUpdatePreferenceAPI", response.getMessage());
            }
            else
            {
                prepareAndSendResponse(Utils.prepareError(9002));
            }

            DallanexLogger.i("KSUpdatePreferenceAPI", "Updating on server - offline supported preference data failed");
        }
    }



    /**
     * Always creates a response with a data object, which stays empty on error, and delivers it to
     * mCallback. Only a null errorResponse triggers the local save, so a failed update leaves
     * stored preferences unchanged.
     */
    public final void prepareAndSendResponse(KSError errorResponse)
    {   //Create response object
        KSPreferenceSettingResponse responseObj = new KSPreferenceSettingResponse();
        KSPreferenceSettingData responseData = new KSPreferenceSettingData();

        if (errorResponse == null)
        {
            int enterpriseModeOfOperation;
            boolean isLowPowerModeEnable = false,  isForegroundModeEnable = false;
            // Entries are read from the list that was posted, so local storage ends up matching
            // exactly what the server accepted.
            Iterator iterator = mPreferencesList.iterator();
            while (iterator.hasNext())
            {
                KSUserPreferences preferences = (KSUserPreferences)iterator.next();
                int value = preferences.getValue();
                // The ids match those assigned in the constructor. An id not listed here is
                // ignored.
                switch(preferences.getId())
                {
                    case 5:
                        KSUserPreferenceUtil.saveInTimeValues(value);
                        break;
                    case 1:
                        KSUserPreferenceUtil.saveSoundEnabled(value == 1);
                        break;
                    case 6:
                        KSUserPreferenceUtil.saveOutTimeValues(value);
                        break;
                    case 7:
                        KSUserPreferenceUtil.saveWorkingDays(value);
                        break;
                    case 3:
                        KSUserPreferenceUtil.saveVibrateEnabled(value == 1);

                        break;
                    case 4:
                        KSUserPreferenceUtil.saveUnlockDoorDistance(value);
                        break;
                    case 11:
                        isLowPowerModeEnable = (value == 1);
                        break;
                    case 13:
                        isForegroundModeEnable = (value == 1);
                        break;
                }
            }

            // Low power mode is 2, foreground mode is 4, otherwise 1
            if(isLowPowerModeEnable) {
                enterpriseModeOfOperation = KSModeOfOperations.LOW_POWER_MODE;
            }else if(isForegroundModeEnable) {
                enterpriseModeOfOperation = KSModeOfOperations.FOREGROUND_MODE;
            }else {
                enterpriseModeOfOperation = KSModeOfOperations.HANDS_FREE_MODE;
            }
            // Both flags come from one mode value, so at most one is 1. Example: a list with
            // LowPowerMode 0 and ForeGroundMode 0 saves HANDS_FREE_MODE.
            KSUserPreferenceUtil.saveModeOfOperation(enterpriseModeOfOperation);

            // Reads the success text from the app's string resources through the SDK's application
            // context.
            String message = DallanexManager.getInstance().getAppContext().getString(R.string.set_preference_success_msg);
            responseData.setSuccessMessage(message);

        }

        // The error is null on success, which callers can use to tell success from failure.
        responseObj.setError(errorResponse);
        responseObj.setData(responseData);
        mCallback.onResponse(responseObj);
    }
}
