/*
 * Sends a caller-supplied PKOC credentials request body to the server's UpdatePKOC endpoint with
 * HTTP PUT. It reports a plain success flag, plus any error, through a
 * KSUpdatePKOCCredentialsResponse. executeRequest runs the base class's pre-request checks, builds
 * the request in createRequestInstance and executes it. The Volley callbacks onResponse and
 * onError then feed prepareAndSendResponse, and success depends only on whether an error was
 * passed.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdatePKOCCredentialsRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSUpdatePKOCCredentialsNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSUpdatePKOCCredentialsResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdatePKOCCredentialsAPI extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSUpdatePKOCCredentialsNetworkResponse, KSUpdatePKOCCredentialsRequest> mGsonRequest;
    /**
     * Sent unchanged as the request body; this class neither fills nor checks it.
     */
    public final KSUpdatePKOCCredentialsRequest mUpdatePKOCCredentials;

    public KSUpdatePKOCCredentialsAPI(KSUpdatePKOCCredentialsRequest updatePKOCCredentials, KSServiceCallback callback) {
        super(false, KSAppPreference.getPrimaryUserCardHolderId());

        this.mCallback = callback;
        this.mUpdatePKOCCredentials = updatePKOCCredentials;
    }

    @Override
    public void createRequestInstance() {
        KSRequestProvider<KSUpdatePKOCCredentialsRequest> apiRequestProvider = new KSRequestProvider<>();
        apiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "UpdatePKOC");
        apiRequestProvider.setHeaders(getHeaders());
        apiRequestProvider.setBody(mUpdatePKOCCredentials);
        apiRequestProvider.setMethodType(KSServiceConstants.MethodType.PUT);
        apiRequestProvider.setResponseClass(KSUpdatePKOCCredentialsNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(apiRequestProvider, this, this);
    }

    public void executeRequest() {
        // A non-null result from the base-class checks is reported directly and no network call is
        // made.
        KSError error = validatePreRequestConditions();

        if (error != null) {
            prepareAndSendResponse(error);
        } else {
            createRequestInstance();

            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        KSUpdatePKOCCredentialsNetworkResponse apiResponse = (KSUpdatePKOCCredentialsNetworkResponse) response;

        // Only the success flag matters here, and no response data is passed on. A failure maps to
        // error 9002, using the server message when it is non-empty.
        if (apiResponse.isSuccess()) {
            prepareAndSendResponse(null);
        } else {
            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                KSError restError = Utils.prepareError(9002, apiResponse.getMessage());
                prepareAndSendResponse(restError);
                DallanexLogger.i("KSUpdatePKOCCredentialsAPI", apiResponse.getMessage());
            } else {
                KSError incorrectCredentialError = Utils.prepareError(9002);
                prepareAndSendResponse(incorrectCredentialError);
            }
        }
    }

    public final void prepareAndSendResponse(KSError error) {
        KSUpdatePKOCCredentialsResponse response = new KSUpdatePKOCCredentialsResponse();

        // Success is true exactly when error is null, so a failed response always carries a
        // non-null error; KSUpdatePKOCCredentialsService relies on this when it reads the error's
        // code.
        if (error == null) {
            response.setSuccess(true);
        } else {
            response.setSuccess(false);
        }

        response.setError(error);
        mCallback.onResponse(response);
    }
}
