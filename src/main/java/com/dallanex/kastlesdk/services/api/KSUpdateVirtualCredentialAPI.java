/*
 * Sends one POST to the UpdateCardholderVirtualCredentials endpoint for a chosen cardholder and
 * passes the outcome to a KSServiceCallback as a KSUpdateVirtualCredentialsResponse.
 * executeRequest first asks the base class for a pre-request error. If there is none,
 * createRequestInstance assembles the URL, the headers and a body from prepareRequest. The
 * KSGsonRequest then reports back through onResponse or onError, because this object is given to
 * it as both listeners. Every path ends in prepareAndSendResponse, and the body combines stored
 * preferences, the cached cardholder record and device details from android.os.Build.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSAPIServiceDataModel;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateVirtualCredentialNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdateVirtualCredentialNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdateVirtualCredentialNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsData;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdateVirtualCredentialsResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.database.model.KSCardHolderData;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.ArrayList;

public class KSUpdateVirtualCredentialAPI extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    public final String mCardHolderId;

    public KSGsonRequest<KSUpdateVirtualCredentialNetworkResponse, KSUpdateVirtualCredentialNetworkRequest> mGsonRequest;

    /**
     * cardHolderId picks the cardholder whose record and keys go into the body, while the base
     * class gets the primary user's cardholder ID, read from preferences when the object is
     * constructed.
     */
    public KSUpdateVirtualCredentialAPI(String cardHolderId, KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
        this.mCardHolderId = cardHolderId;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSUpdateVirtualCredentialNetworkRequest> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "UpdateCardholderVirtualCredentials");
        requestProvider.setHeaders(getHeaders());
        // prepareRequest is called twice so the body and the logged copy are separate objects;
        // clearing the token on the copy leaves it in the body that is sent.
        requestProvider.setBody(prepareRequest());
        KSUpdateVirtualCredentialNetworkRequest loggedRequest = prepareRequest();
        // the security token is kept out of the log
        loggedRequest.setCardHolderSecurityToken(null);
        DallanexLogger.i("KSUpdateVirtualCredentialAPI", "KSUpdateVirtualCredentialAPI Request : "+new Gson().toJson(loggedRequest));
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSUpdateVirtualCredentialNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // When the base checks return a non-null KSError, it goes straight to the callback and no
        // request is built or sent.
        KSError error = validatePreRequestConditions();
        if (error != null) {
            prepareAndSendResponse(error, null);
        } else {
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
        super.onResponse(response);
        DallanexLogger.d("KSUpdateVirtualCredentialAPI","response fetched");
        KSUpdateVirtualCredentialNetworkResponse tempResponse = (KSUpdateVirtualCredentialNetworkResponse) response;
        // Failure covers both a false success flag and a success with no data. Either way the
        // caller gets code 9002, which carries the server message only when that message is
        // non-empty; success true with null data and an empty message gives a bare 9002.
        if (!(tempResponse.isSuccess() && tempResponse.getData() != null)) {
            if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, tempResponse.getMessage()), null);
                DallanexLogger.i("KSUpdateVirtualCredentialAPI", tempResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
            DallanexLogger.d("KSUpdateVirtualCredentialAPI","Updating Virtual Credentials has been failed.");
        } else {
            prepareAndSendResponse(null, tempResponse.getData());
        }
    }

    /**
     * Only one argument is used. With a null error, tempResponse must be non-null because its card
     * details list is copied into the result; with an error, no data is set.
     */
    public final void prepareAndSendResponse(KSError error, KSUpdateVirtualCredentialNetworkData tempResponse) {
        KSUpdateVirtualCredentialsResponse response = new KSUpdateVirtualCredentialsResponse();
        if (error == null) {
            KSUpdateVirtualCredentialsData updateVirtualCredentialsData = new KSUpdateVirtualCredentialsData();
            updateVirtualCredentialsData.setCardDetailsList(tempResponse.getCardDetailsList());
            response.setData(updateVirtualCredentialsData);
        } else {
            response.setError(error);
        }
        mCallback.onResponse(response);
    }

    public final KSUpdateVirtualCredentialNetworkRequest prepareRequest() {
        // The data model must hold a record for mCardHolderId, because its user type, ID and
        // security token are read below without a null check.
        KSCardHolderData cardHolderData = KSAPIServiceDataModel.getInstance().getCardHolderData(mCardHolderId);
        KSUpdateVirtualCredentialNetworkRequest request = new KSUpdateVirtualCredentialNetworkRequest();
        request.setCountryCode(KSAppPreference.getCountryCode());
        request.setMobileNumber(KSAppPreference.getMobileNumber());
        request.setUserType(String.valueOf(cardHolderData.getUserType()));
        request.setDeviceRegistrationID(KSAppPreference.getFCMToken());
        request.setAppVersion(KSBLEUtil.getAppVersionName(DallanexManager.getInstance().getAppContext()));
        request.setWebApiVersion("14.3");
        request.setDeviceManufacturer(Build.MANUFACTURER);
        request.setDeviceOS(Build.VERSION.RELEASE);
        request.setDeviceBuildId(Build.VERSION.RELEASE);
        request.setDeviceModel(Build.BRAND + "-" + Build.MODEL);
        request.setSdkVersion("4.1.3");
        // Two public keys are looked up, one by the cardholder ID and one by the same ID with an
        // "NFC_" prefix; an ID of 42 asks for "42" and "NFC_42".
        request.setPkoc(Utils.getPKOCPublicKeyHexString(cardHolderData.getCardholderID()));
        request.setNfcPKOCCredential(Utils.getPKOCPublicKeyHexString("NFC_"+ cardHolderData.getCardholderID()));
        // The request always asks for an NFC credential to be created and sends empty deletion
        // lists, so it names no cardholders or cards for removal.
        request.setCreateNFCCredential(true);
        request.setDeleteCardHolderGUIDs(new ArrayList<>());
        request.setDeleteCardGUIDs(new ArrayList<>());
        request.setApplicationName(KSBLEUtil.getApplicationName(DallanexManager.getInstance().getAppContext()));
        request.setCardHolderSecurityToken(cardHolderData.getSecurityToken());
        // mCardHolderId must be a decimal integer string; any other text makes Integer.parseInt
        // throw NumberFormatException while the body is being built.
        request.setCardHolderId(Integer.parseInt(mCardHolderId));
        return request;
    }
}
