/*
 * Sends a health-attestation questionnaire answer to the server as an authenticated POST and
 * reports the outcome through the supplied callback as a KSAttestHealthStatusResponse. The
 * constructor builds the Gson request only when a security token is stored. executeRequest then
 * checks the token and the network again before sending. The base network class delivers a server
 * reply to onResponse and a transport failure to onError, and these, like the local checks, all
 * end in prepareAndSendResponse. On success the sent model is also written to preferences together
 * with the time it was confirmed.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSAttestHealthModel;
import com.dallanex.kastlesdk.services.api.model.response.KSAttestHealthStatusResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Date;

public class KSAttestHealthStatusAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Notified once by each call of prepareAndSendResponse; it is used without a null check, so it
     * must be non-null.
     */
    public final KSServiceCallback mCallback;
    /**
     * Kept so that a successful reply can store this same model as JSON in preferences.
     */
    public final KSAttestHealthModel mAttestHealthModel;
    /**
     * Stays null when no token was stored at construction; executeRequest sends only when it is
     * set.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSAttestHealthModel> mGsonRequest;

    public KSAttestHealthStatusAPI(KSAttestHealthModel model, KSServiceCallback cb) {
        this.mCallback = cb;

        this.mAttestHealthModel = model;

        // Only a non-empty stored token leads to a request being built; with an empty one the
        // callback and model are still kept but mGsonRequest stays null.
        String seqToken = Utils.getSecurityTokenFromPreference();

        if (!seqToken.equals("")) {
            KSRequestProvider mApiRequestProvider = new KSRequestProvider<KSAttestHealthModel>();

            //Prepare the request data
            mApiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "SetQuestionnaireResponse");
            mApiRequestProvider.setHeaders(getHeaders());
            mApiRequestProvider.setBody(model);
            mApiRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            mApiRequestProvider.setResponseClass(KSCommonNetworkResponse.class);

            // This object is passed as both the success and the error listener, so replies come
            // back to onResponse and onError below.
            mGsonRequest = new KSGsonRequest<>(mApiRequestProvider, this, this);
        }
    }

    public void executeRequest() {
        //Ensure we have a secure token
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            // The token is checked before the network, so when both are missing the caller gets
            // 9003, not 9000.
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) { //Ensure we have an Internet connection
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            if (mGsonRequest != null)
                mGsonRequest.execute();
        }
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        // The cast relies on the response class set in the constructor; any other type here would
        // throw ClassCastException.
        KSCommonNetworkResponse dataObj = (KSCommonNetworkResponse) response;

        if (dataObj.isSuccess()) {
            prepareAndSendResponse(null);
        } else { // if error at the server level

            KSError serverResponseError;
            // A server-side failure is always reported as 9002, with the server's message when it
            // sends one and otherwise the default text for that code.
            if (!TextUtils.isEmpty(dataObj.getMessage())) {
                serverResponseError = Utils.prepareError(9002, dataObj.getMessage());
                DallanexLogger.i("KSAttestHealthStatusAPI", dataObj.getMessage());

            } else {
                serverResponseError = Utils.prepareError(9002);
            }
            // The server's own error code is attached to the 9002 error object before it is handed
            // to the callback.
            Utils.setAPIErrorCode(serverResponseError, dataObj.getErrorCode());
            prepareAndSendResponse(serverResponseError);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    public final void prepareAndSendResponse(KSError error) {
        KSAttestHealthStatusResponse responseObj = new KSAttestHealthStatusResponse();
        if (error == null) {
            responseObj.setSuccess(true);
            // The success text is read from the SDK's string resources through the application
            // context held by DallanexManager.
            String result = DallanexManager.getInstance().getAppContext().getString(R.string.attest_health_status_success_msg);
            responseObj.setSuccessMessage(result);

            Gson gson = new Gson();
            String serializedString = gson.toJson(mAttestHealthModel);
            // The stored value is Date.toString() of the current time, then " - ", then the model
            // as Gson JSON.
            KSAppPreference.setAttestHealthStatusCurrentStatus((new Date().toString() + " - " + serializedString));

        } else {
            responseObj.setSuccess(false);
        }

        // The error is set on both branches, so it is null on success.
        responseObj.setError(error);
        mCallback.onResponse(responseObj);
    }
}
