/*
 * Fetches the preference rows stored on the server for this device's IPK and turns them into one
 * preference record per eligible card holder, which it saves to the local database. executeRequest
 * checks the base class preconditions, then createRequestInstance builds a POST whose body carries
 * the IPK hex string. The reply arrives in onResponse or onError, and both funnel into
 * prepareAndSendResponse. That method calls the callback once per reply, either with the error or,
 * after saving, with an empty success response.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSGetPreferencesForIPKNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSGetAppPreferenceNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSUserPreferences;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.database.model.KSUserPreferenceDataModel;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * getUserPreference API for card holder
 * Endpoint: GetPreferencesUsersForIPK
 * Method: POST
 */
public class KSGetPreferencesUsersForIPKApi extends KSVolleyBaseNetworkAPI {

    /**
     * Receives the single KSServiceResponse built by prepareAndSendResponse; on success it carries
     * no data, only the absence of an error.
     */
    public final KSServiceCallback mCallback;
    /**
     * Built by createRequestInstance, so it stays null until executeRequest passes validation.
     */
    public KSGsonRequest<KSGetAppPreferenceNetworkResponse, KSGetPreferencesForIPKNetworkRequest> mGsonRequest;

    public KSGetPreferencesUsersForIPKApi(KSServiceCallback callBack) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        mCallback = callBack;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider requestProvider = new KSRequestProvider<>();

        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "GetPreferencesUsersForIPK");
        requestProvider.setHeaders(getHeaders());

        KSGetPreferencesForIPKNetworkRequest httpRequestBodyObj = new KSGetPreferencesForIPKNetworkRequest();
        // The body carries only the IPK hex string and no card holder ID; rows are filtered per
        // holder later, in prepareAndSendResponse.
        httpRequestBodyObj.setIPK(Utils.getIPKHexString());
        requestProvider.setBody(httpRequestBodyObj);

        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSGetAppPreferenceNetworkResponse.class);
        // This instance is passed as both listeners, which is how the reply reaches onResponse or
        // onError.
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // A non-null result means a precondition failed; the request is then never built, and the
        // callback gets that error directly.
        KSError  validationError = validatePreRequestConditions();
        if(validationError != null){
            prepareAndSendResponse(validationError, null);
        }else{
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        DallanexLogger.i("KSGetPreferencesUsersForIPKApi", "Response received");
        // The base class sees the reply first, before it is cast to the response class set in
        // createRequestInstance.
        super.onResponse(response);
        KSGetAppPreferenceNetworkResponse networkResponse = (KSGetAppPreferenceNetworkResponse) response;
        // Success needs all three: the success flag, a data object and a non-null preference list.
        // An empty list still counts as success and leads to an empty list being passed to the
        // save.
        if (networkResponse.isSuccess() && networkResponse.getData() != null
                && networkResponse.getData().getUserPreferences() != null) {
            prepareAndSendResponse(null, networkResponse.getData());
        } else if (!(TextUtils.isEmpty(networkResponse.getMessage()))) {
            KSError error = Utils.prepareError(9002, networkResponse.getMessage());
            prepareAndSendResponse(error, null);
            DallanexLogger.i("KSGetPreferencesUsersForIPKApi",
                    networkResponse.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * When error is null, networkResponseData must be non-null with a non-null preference list;
     * onResponse only calls it that way.
     */
    public final void prepareAndSendResponse(final KSError error, KSGetAppPreferenceNetworkData networkResponseData) {
        KSServiceResponse responseObj = new KSServiceResponse();
        if (error == null) {
            boolean isVibrateEnable = false;
            boolean isSoundEnable = false;
            int office_in_time = 0;
            int office_out_time = 0;
            int unlockDistance = 0;
            int workingDays = 0;
            // set by preference ID 11
            boolean isModeOfOperationOVL = false;
            // set by preference ID 13
            boolean isModeOfOperationTele = false;
            // Mode flags kept per card holder ID
            HashMap<String, Boolean> ovlByHolder = new HashMap<>();
            HashMap<String, Boolean> teleByHolder = new HashMap<>();

            // One data model per card holder ID, so several rows for the same holder merge into a
            // single record.
            HashMap<String, KSUserPreferenceDataModel> hashMap = new HashMap<>();
            List<KSUserPreferences> appPreferenceList = networkResponseData.getUserPreferences();
            for (KSUserPreferences appPreference : appPreferenceList) {
                int value = appPreference.getValue();
                String cardHolderID = appPreference.getCardholderID();
                KSCardHolderData holderData = KSAPIServiceDataModel.getInstance().getCardHolderData(cardHolderID);
                // Rows are dropped for holders unknown to KSAPIServiceDataModel, holders that are
                // not registered, and holders without a PIN.
                if (holderData != null && holderData.isRegisteredUser() && holderData.isPinSet()) {
                    KSUserPreferenceDataModel dataModel;
                    if (hashMap.containsKey(cardHolderID)) {
                        dataModel = hashMap.get(cardHolderID);
                    } else {
                        dataModel = new KSUserPreferenceDataModel();
                    }
                    dataModel.setCardholderID(appPreference.getCardholderID());
                    // For preference IDs outside the listed cases, the model only gets its card
                    // holder ID and mode of operation.
                    switch (appPreference.getId()) {
                        case 1:
                            isSoundEnable = value == 1;
                            dataModel.setIsSoundEnable(isSoundEnable);
                            break;
                        case 3:
                            isVibrateEnable = value == 1;
                            dataModel.setIsVibrateEnable(isVibrateEnable);
                            break;
                        case 4:
                            unlockDistance = value;
                            dataModel.setUnlockDoorDistance(unlockDistance);
                            break;
                        case 5:
                            office_in_time = value;
                            dataModel.setOfficeInTimeValue(office_in_time);
                            break;
                        case 6:
                            office_out_time = value;
                            dataModel.setOfficeOutTimeValue(office_out_time);
                            break;
                        case 7:
                            workingDays = value;
                            dataModel.setWorkingDays(workingDays);
                            break;
                        case 11:
                            isModeOfOperationOVL = value == 1;
                            // The flags for IDs 11 and 13 go into per-holder maps rather than onto
                            // the model, so the mode below can combine both flags whatever order
                            // the rows arrive in.
                            ovlByHolder.put(cardHolderID, isModeOfOperationOVL);
                            break;
                        case 13:
                            isModeOfOperationTele = value == 1;
                            teleByHolder.put(cardHolderID, isModeOfOperationTele);
                            break;
                    }
                    // 2 when preference 11 is set, else 4 when preference 13 is set, otherwise 1
                    int operationMode = 1;
                    // The mode is recomputed after every row of the holder, so the pass for the
                    // last row sees every flag. Example: holder A sends ID 13 with value 1, then
                    // ID 11 with value 1; the mode is 4 after the first row and 2 after the
                    // second, and 2 is saved.
                    isModeOfOperationOVL = Boolean.TRUE.equals(ovlByHolder.get(cardHolderID));
                    isModeOfOperationTele = Boolean.TRUE.equals(teleByHolder.get(cardHolderID));
                    if (isModeOfOperationOVL)
                        operationMode = 2;
                    else if (isModeOfOperationTele)
                        operationMode = 4;
                    dataModel.setModeOfOperation(operationMode);
                    // A new model is stored once; existing ones were already changed in place
                    // through the reference taken from the map.
                    if (!hashMap.containsKey(cardHolderID)) hashMap.put(cardHolderID, dataModel);
                }
            }
            // All merged models are saved in one call, before the callback is told of success.
            KSUserPreferenceUtil.savePreferenceInDataBase(new ArrayList<>(hashMap.values()));
        } else {
            responseObj.setError(error);
        }
        // The callback runs on the thread that called this method.
        mCallback.onResponse(responseObj);
    }
}
