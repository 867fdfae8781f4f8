/*
 * Builds a POST to the PrepareDarkProvisioning endpoint carrying a hex-encoded 2048-bit RSA public
 * key and hands the outcome to the caller's callback. executeRequest first runs the base class
 * check validatePreRequestConditions. It then calls createRequestInstance, which generates the key
 * pair and assembles the request. The network layer reports back through onResponse or onError,
 * and both end in prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.ble.pkoc.KSPKOCCredentialsManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSPrepareDarkProvisionRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSPrepareDarkProvisionNetworkResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Sends the PrepareDarkProvisioning request with the RSA public key and passes the parsed response to the KSServiceCallback
 */
public class KSPrepareDarkProvisionApi extends KSVolleyBaseNetworkAPI {

    /**
     * May be null, in which case prepareAndSendResponse drops every result without notifying
     * anyone.
     */
    public final KSServiceCallback mCallback;
    /**
     * Stays null until createRequestInstance runs, and executeRequest only executes it when it is
     * non-null.
     */
    public KSGsonRequest<KSPrepareDarkProvisionNetworkResponse, KSPrepareDarkProvisionRequest> mGsonRequest;

    public KSPrepareDarkProvisionApi(KSServiceCallback callback) {

        // The primary cardholder id is read once, when this object is constructed, not when the
        // request is sent.
        super(true, KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSPrepareDarkProvisionRequest> prepareDarkProvisionRequestKSRequestProvider = new KSRequestProvider<>();
        prepareDarkProvisionRequestKSRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "PrepareDarkProvisioning");
        prepareDarkProvisionRequestKSRequestProvider.setHeaders(getHeaders());

        DallanexLogger.i("KSPrepareDarkProvisionApi", "Preparing request with RSAPublicKey");

        KSPrepareDarkProvisionRequest mRequest = new KSPrepareDarkProvisionRequest();
        try {
            KSPKOCCredentialsManager keyStoreWrapper = KSPKOCCredentialsManager.getInstance();
            // Asks the credentials manager for a 2048-bit RSA key pair under RSA_KEY_ALIAS on
            // every request build; the public key is then read back as a hex string under the same
            // alias.
            keyStoreWrapper.generateKeyPairs("RSA_KEY_ALIAS", "RSA", 2048, true);
            String rsaCardholderPublicKeyHexString = keyStoreWrapper.getRSAPublicKeyHexString("RSA_KEY_ALIAS");
            /**
             * Retry logic to generate key pair if key generation operation failed
             */
            if (TextUtils.isEmpty(rsaCardholderPublicKeyHexString)) {
                DallanexLogger.i("KSPrepareDarkProvisionApi", "Retrying to generate RSAPublicKey");

                // Only one retry is made; if the key is still empty, that empty value is what goes
                // into the request.
                keyStoreWrapper.generateKeyPairs("RSA_KEY_ALIAS", "RSA", 2048, true);
                rsaCardholderPublicKeyHexString = keyStoreWrapper.getRSAPublicKeyHexString("RSA_KEY_ALIAS");
            }
            mRequest.setRSAPublicKey(rsaCardholderPublicKeyHexString);
        } catch (Exception e) {
            // On any exception the RSA key field is left unset, but the body is still attached and
            // the request is still built below.
            DallanexLogger.e("KSPrepareDarkProvisionApi", "Exception during generate RSA key pair ", e);
        }

        prepareDarkProvisionRequestKSRequestProvider.setBody(mRequest);
        prepareDarkProvisionRequestKSRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        prepareDarkProvisionRequestKSRequestProvider.setResponseClass(KSPrepareDarkProvisionNetworkResponse.class);

        // This object is passed as both success and error listener, so replies come back through
        // onResponse or onError.
        mGsonRequest = new KSGsonRequest<>(prepareDarkProvisionRequestKSRequestProvider, this, this);
    }

    public void executeRequest() {
        // A non-null error from the base class check goes straight to the callback, and no request
        // is built, so no key pair is generated.
        KSError error = validatePreRequestConditions();

        if (error != null) {
            prepareAndSendResponse(error, null);
            return;
        }

        createRequestInstance();

        if (mGsonRequest != null) {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // The base class handling runs before this class inspects the response.
        super.onResponse(response);
        DallanexLogger.d("KSPrepareDarkProvisionApi", "Response fetched");

        // The cast relies on the response class set in createRequestInstance.
        KSPrepareDarkProvisionNetworkResponse mResponse = (KSPrepareDarkProvisionNetworkResponse) response;
        // Success needs both the success flag and a non-null data payload; a success flag with no
        // data takes the failure branch.
        if (mResponse.isSuccess() && mResponse.getData() != null) {
            prepareAndSendResponse(null, mResponse);
        } else {
            if (!TextUtils.isEmpty(mResponse.getMessage())) {
                // The server's message travels in an error with code 9002; without a message, the
                // same code is used with no custom text.
                KSError ksError = Utils.prepareError(9002, mResponse.getMessage());

                prepareAndSendResponse(ksError, null);
                DallanexLogger.i("KSPrepareDarkProvisionApi", mResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }

            DallanexLogger.i("KSPrepareDarkProvisionApi", "Updating PrepareDarkProvision failed");
        }
    }

    /**
     * With an error, the error is attached to the passed response, or to a new empty response when
     * none is passed, so the callback always gets a response object; without an error the response
     * is passed on unchanged.
     */
    public final void prepareAndSendResponse(KSError error, KSPrepareDarkProvisionNetworkResponse response) {
        if (mCallback != null) {
            if (error != null) {
                if (response == null) {
                    response = new KSPrepareDarkProvisionNetworkResponse();
                }

                response.setError(error);
                mCallback.onResponse(response);
            } else {
                mCallback.onResponse(response);
            }
        }
    }
}
