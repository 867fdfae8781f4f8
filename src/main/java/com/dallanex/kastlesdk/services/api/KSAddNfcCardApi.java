/*
 * Registers an NFC credential for the primary cardholder by posting a public key to the
 * CreateDigitalCard endpoint. executeRequest runs the base-class pre-checks first. Only then does
 * createRequestInstance find or create a key pair under a label tied to the cardholder id and
 * build the POST request. Each outcome (pre-check failure, network error, server rejection or
 * success) ends in prepareAndSendResponse. That method wraps the outcome in a KSCommonResponse and
 * hands it to the caller's callback on the main thread.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAddNfcCardNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSAddNfcCardNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/*
 * Add NFC Card
 * */
public class KSAddNfcCardApi extends KSVolleyBaseNetworkAPI {

    public KSGsonRequest<KSAddNfcCardNetworkResponse, KSAddNfcCardNetworkRequest> mGsonRequest;
    public final KSServiceCallback mCallback;
    public KSAddNfcCardApi(KSServiceCallback callback) {
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider gsonRequestProvider = new KSRequestProvider<>();
        gsonRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "CreateDigitalCard");
        gsonRequestProvider.setHeaders(getHeaders());
        // The label is "NFC_" plus the primary cardholder id, so for id 42 it is NFC_42. The same
        // label is used both to read and to create the key, so later calls reuse a key made by an
        // earlier one.
        String publicKeyLabel = "NFC_" + KSAppPreference.getPrimaryUserCardHolderId();
        String publicKeyHex = Utils.getPKOCPublicKeyHexString(publicKeyLabel);
        DallanexLogger.i("KSAddNfcCardApi", "NFC PKOC Hex : " + publicKeyHex+", For key :"+publicKeyLabel);
        // An empty hex string means no key exists under this label yet. The pair is generated once
        // and read back, and the body carries the key from that second read.
        if (TextUtils.isEmpty(publicKeyHex)){
            DallanexLogger.i("KSAddNfcCardApi", "NFC PKOC Hex not found, creating new for key : "+publicKeyLabel);
            Utils.generatePKOCKeyPair(publicKeyLabel);
            publicKeyHex = Utils.getPKOCPublicKeyHexString(publicKeyLabel);
        }
        KSAddNfcCardNetworkRequest request = new KSAddNfcCardNetworkRequest();
        request.setNFCPKOCCredential(publicKeyHex);
        request.setDeviceManufacturer("Android");
        gsonRequestProvider.setBody(request);
        gsonRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        gsonRequestProvider.setResponseClass(KSAddNfcCardNetworkResponse.class);
        mGsonRequest = new KSGsonRequest<>(gsonRequestProvider, this, this);
    }


    public void executeRequest() {
        // validate data
        KSError error = validatePreRequestConditions();
        // createRequestInstance runs only after the pre-checks pass, so a failing check never
        // creates a key pair and its error goes straight to the callback.
        if (error == null) {
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        } else {
            prepareAndSendResponse(error,null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error,null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSAddNfcCardNetworkResponse mAddNfcCardNetworkResponse = (KSAddNfcCardNetworkResponse) response;
        // Success needs both the success flag and a non-null data field. A success flag with null
        // data falls into the error branch and is reported as code 9002.
        if (mAddNfcCardNetworkResponse.isSuccess()&& mAddNfcCardNetworkResponse.getData()!=null) {
            // Handle the issued card off the calling thread
            Thread thread = new Thread(() -> prepareAndSendResponse(null, mAddNfcCardNetworkResponse));
            thread.start();
        } else {
            if (!TextUtils.isEmpty(mAddNfcCardNetworkResponse.getMessage())) {
                // The server's message, when present, is passed on as the error description;
                // otherwise only the code is sent.
                prepareAndSendResponse(Utils.prepareError(9002, mAddNfcCardNetworkResponse.getMessage()),null);
                DallanexLogger.i("KSAddNfcCardApi", mAddNfcCardNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002),null);
            }
            DallanexLogger.i("KSAddNfcCardApi", "Add NFC Cards request on server failed");
        }
    }

    public final void prepareAndSendResponse(KSError error, KSAddNfcCardNetworkResponse mAddNfcCardNetworkResponse) {
        KSCommonResponse response = new KSCommonResponse();
        if (error == null) {
            // On success the caller receives the server's message text, not the data object.
            response.setData(mAddNfcCardNetworkResponse.getMessage());
        } else {
            response.setError(error);
        }
        // Posting through a main-looper Handler makes the callback run on the main thread
        // whichever thread called this, including the worker thread started in onResponse.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> mCallback.onResponse(response));
    }
}
