package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logging.KSLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSCreateDigitalCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCardDetailsNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSRegisterUserNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaCMSData;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Creates the user's digital card. On success it stores the first card and any Telmetia CMS data,
 * then reports through mCallback.
 */
public class KSCreateDigitalCardApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSRegisterUserNetworkResponse, KSCreateDigitalCardNetworkRequest> mGsonRequest;

    /**
     * Allows a single automatic retry of the whole request; see onResponse.
     */
    public int retryCounter = 0;
    public final KSCreateDigitalCardNetworkRequest mCreateDigitalCardNetworkRequest;
    /**
     * Constructor of CreateDigitalCard requestAPI
     */
    public KSCreateDigitalCardApi(
            KSCreateDigitalCardNetworkRequest ksCreateDigitalCardNetworkRequest,
            KSServiceCallback ksServiceCallback) {
        super(false);
        this.mCallback = ksServiceCallback;
        this.mCreateDigitalCardNetworkRequest = ksCreateDigitalCardNetworkRequest;
        // Only the presence of the token is logged, never its value.
        String headerToken = Utils.getSecurityTokenFromPreference();
        KSLogger.d(this.getClass(),"com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi",
                TextUtils.isEmpty(headerToken) ? "Security token missing" : "Security token present");
    }

    /**
     * This method is use to create request instance for <var>CreateDigitalCard</var>
     * request API. <p>Below is steps for create request instance -></p>
     * <br>
     * <ul>
     * <li>Set URL to ksRequestProvider object.</li>
     * <li>Set HEADER to ksRequestProvider object.</li>
     * <li>Set REQUEST Model to ksRequestProvider object.</li>
     * <li>Set RESPONSE Model to ksRequestProvider object.</li>
     * <li>Initialize Request Model class</li>
     * </ul>
     */
    @Override
    public void createRequestInstance() {
        // Runs on the worker thread started by executeRequest and is repeated on each retry, so
        // every attempt gets a new request object.
        KSRequestProvider<KSCreateDigitalCardNetworkRequest> ksRequestProvider = new KSRequestProvider<>();
        ksRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "4.2/CreateDigitalCard");
        ksRequestProvider.setHeaders(getHeaders());
        KSCreateDigitalCardNetworkRequest ksCreateDigitalCardNetworkRequest = mCreateDigitalCardNetworkRequest;
        // A null or empty card format ID counts as invalid, and the 9004 callback is then made
        // from the worker thread.
        boolean isValidParameters = !(ksCreateDigitalCardNetworkRequest
                .getCardFormatId() == null || ksCreateDigitalCardNetworkRequest
                .getCardFormatId().isEmpty());
        if (isValidParameters) {
            // This writes into the caller's request object, so each attempt overwrites the device
            // time with the moment it was built, formatted as "yyyy-MM-dd HH:mm:ss".
            ksCreateDigitalCardNetworkRequest.setDeviceTime(
                    Utils.formatDate(System.currentTimeMillis(), "yyyy-MM-dd HH:mm:ss"));
            ksRequestProvider.setBody(ksCreateDigitalCardNetworkRequest);
        } else {
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error, null);
            mGsonRequest = null;
            return;
        }
        ksRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        ksRequestProvider.setResponseClass(KSRegisterUserNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(ksRequestProvider, this, this);

    }

    /**
     * This method do the actual network request for CreateDigitalCard .
     */
    public void executeRequest() {
        // Token and network are checked on the calling thread. Building and sending happen on a
        // new thread, so this method returns at once.
        if (Utils.getSecurityTokenFromPreference().equals("")) {
            KSError error = Utils.prepareError(9003);
            prepareAndSendResponse(error, null);
        } else if (!Utils.isNetworkAvailable()) {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        } else {
            //Build and send the request on a new thread
            Runnable sdkRunnable = () -> {
                createRequestInstance();
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }


            };
            //Execute the thread's runnable in background
            new Thread(sdkRunnable).start();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object object) {
        KSRegisterUserNetworkResponse networkResponse = (KSRegisterUserNetworkResponse) object;
        // Success needs the flag, the data and the cardholder details together. A success flag
        // without cardholder details is handled as a failure below.
        if (networkResponse.isSuccess() && networkResponse.getData() != null
                && networkResponse.getData().getCardholderDetails() != null) {
            KSRegisterUserNetworkData networkData = networkResponse.getData();

            //parse card details and save it into local DB
            if (networkData.getCardDetailsList() != null && !networkData.getCardDetailsList().isEmpty()) {
                // Only the first card in the list is saved.
                KSCardDetailsNetworkData cardDetailsNetworkData = networkData.getCardDetailsList().get(0);
                Utils.saveCardDetailAsync(cardDetailsNetworkData);
            }

            //Parse and get Telmetia CMS data and save it into Shared Preferences
            KSTelmetiaCMSData telmetiaCMSData = networkData.getTelmetiaCms();

            if (telmetiaCMSData != null) {
                String telmetiaCredentialID = telmetiaCMSData.getCredentialId();
                KSAppPreference.saveTelmetiaCredentialsID(telmetiaCredentialID);
                KSAppPreference.saveTelmetiaIntegrationID(telmetiaCMSData.getIntegrationId());
                KSAppPreference.saveTelmetiaSubscriptionKey(telmetiaCMSData.getSubscriptionKey());
                KSAppPreference.saveTelmetiaAccessToken(telmetiaCMSData.getTelmetiaAccessToken());
                KSAppPreference.saveTelmetiaIdToken(telmetiaCMSData.getTelmetiaIdToken());
                KSAppPreference.saveTelmetiaCredentialRegisteredStatus(telmetiaCMSData.getIsTelmetiaCMSRegisterd());
                String logMessage = (telmetiaCMSData.getFailureMessage() == null)
                        ? "Telmetia Credential Registration Successful."
                        : telmetiaCMSData.getFailureMessage();

                KSLogger.i(this.getClass(), "saveDataInPreference", logMessage);
            }
            // These three flags are cleared on every success, whether or not Telmetia CMS data
            // came back.
            KSAppPreference.setTelmetiaEnrollmentFlag(false);
            KSAppPreference.setTelmetiaRightsFetched(false);
            KSAppPreference.setTelmetiaPayloadFetched(false);
            prepareAndSendResponse(null, networkData);
        } else {
            String errorMessage = networkResponse.getMessage();

            // Retries only once, and only when the message contains "Some Error Occurred",
            // ignoring case. The retry goes through executeRequest, so it rechecks token and
            // network and may end with 9003 or 9000 instead.
            boolean shouldRetry = retryCounter < 1 && errorMessage != null
                    && errorMessage.toUpperCase().trim()
                    .contains("Some Error Occurred".toUpperCase());

            if (shouldRetry) {
                KSLogger.i(null,"com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi","Retry Registration as error is : " + errorMessage);
                executeRequest();
                retryCounter++;
                return;
            }
            KSError error = null;
            if (!TextUtils.isEmpty(networkResponse.getMessage())) {
                // Messages recognised by KSBLEUtil are replaced with fixed text, while the
                // original message is still logged.
                if (KSBLEUtil.isDallanexPresenceEnabledErrorMessage(networkResponse.getMessage())) {
                    error = Utils.prepareError(9002, "You are not enabled for Northgate services.");
                    KSLogger.i(getClass(),"com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi",
                            networkResponse.getMessage());
                } else {
                    error = Utils.prepareError(9002, networkResponse.getMessage());
                    KSLogger.i(getClass(),"com.dallanex.kastlesdk.services.api.KSCreateDigitalCardApi",
                            networkResponse.getMessage());
                }
            } else {
                error = Utils.prepareError(9002);
            }
            // Every failure branch passes the server's error code to Utils.setAPIErrorCode along
            // with the error.
            Utils.setAPIErrorCode(error, networkResponse.getErrorCode());
            prepareAndSendResponse(error, null);

        }
    }

    /**
     * On error, data holds the error description rather than card data. On success, data stays
     * null unless Telmetia CMS registration is reported as not done. In that case it holds the
     * failure message, or a default string when that message is empty.
     */
    public final void prepareAndSendResponse(KSError beriumError, KSRegisterUserNetworkData registerUserNetworkData) {
        KSCommonResponse ksCommonResponse = new KSCommonResponse();
        //If API register using third party it will register into telmetia cms ,
        //incase failure response from telmetia cms , then set error message and response failure
        if (beriumError != null) {
            //error or api level failure
            KSLogger.i(this.getClass(), "prepareAndSendResponse : error : ", beriumError.getDescription());
            ksCommonResponse.setData(beriumError.getDescription());
        } else {
            //response success of API call
            ksCommonResponse.setData(null);
            if (registerUserNetworkData != null && registerUserNetworkData.getTelmetiaCms() != null) {
                //Telmetia CMS Registration Status
                KSLogger.i(this.getClass(), "prepareAndSendResponse", registerUserNetworkData.getTelmetiaCms().getFailureMessage());
                if (!registerUserNetworkData.getTelmetiaCms().getIsTelmetiaCMSRegisterd()) {
                    if (TextUtils.isEmpty(registerUserNetworkData.getTelmetiaCms().getFailureMessage())) {
                        ksCommonResponse.setData(KSBLEUtil.getString(R.string.telmetia_cms_credential_registration_failed));
                    } else {
                        ksCommonResponse.setData(registerUserNetworkData.getTelmetiaCms().getFailureMessage());
                    }
                }
            }

        }
        mCallback.onResponse(ksCommonResponse);
    }


}
