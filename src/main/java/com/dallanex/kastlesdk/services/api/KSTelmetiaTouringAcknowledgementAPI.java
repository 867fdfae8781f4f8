/*
 * The constructor always builds the POST request with the model as its body. executeRequest checks
 * the stored token (error 9003) and then the network (9000) before sending. Server replies come to
 * onResponse and transport failures to onError through the base class, and every path goes through
 * prepareAndSendResponse. A successful response carries the lock serial number from the sent
 * model, which KSTelmetiaTouringAcknowledgementDataService uses to remove the matching stored
 * request.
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSTelmetiaTourAcknowledgementModel;
import com.dallanex.kastlesdk.services.api.model.response.KSTelmetiaTourAcknowledgeResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Posts one tour acknowledgement. Every outcome is reported through mCallback as a
 * KSTelmetiaTourAcknowledgeResponse.
 */
public class KSTelmetiaTouringAcknowledgementAPI extends KSVolleyBaseNetworkAPI {

    private static final String TAG = KSTelmetiaTouringAcknowledgementAPI.class.getSimpleName();

    /**
     * Built in the constructor whatever the token state; the token is checked only at send time.
     */
    public final KSGsonRequest<KSCommonNetworkResponse, KSTelmetiaTourAcknowledgementModel> mGsonRequest;

    /**
     * Read on success for the lock serial number that identifies which acknowledgement was
     * confirmed.
     */
    public final KSTelmetiaTourAcknowledgementModel mTelmetiaTourAcknowlegementModel;

    public final KSServiceCallback mCallback;

    /**
     * cb is called without a null check on every outcome, so it must be non-null.
     */
    public KSTelmetiaTouringAcknowledgementAPI(KSTelmetiaTourAcknowledgementModel telmetiaTourAcknowlegementModel, KSServiceCallback cb) {
        this.mCallback = cb;

        this.mTelmetiaTourAcknowlegementModel = telmetiaTourAcknowlegementModel;

        KSRequestProvider mApiRequestProvider = new KSRequestProvider<KSTelmetiaTourAcknowledgementModel>();

        //Prepare the request data
        mApiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "TelmetiaLockTourAcknowledgment");
        mApiRequestProvider.setHeaders(getHeaders());
        mApiRequestProvider.setBody(telmetiaTourAcknowlegementModel);
        mApiRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        mApiRequestProvider.setResponseClass(KSCommonNetworkResponse.class);

        mGsonRequest = new KSGsonRequest<>(mApiRequestProvider, this, this);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        // The cast relies on the response class set in the constructor; any other type throws
        // ClassCastException.
        KSCommonNetworkResponse dataObj = (KSCommonNetworkResponse) response;

        if (dataObj.isSuccess()) {
            prepareAndSendResponse(null);
        } else { // if error at the server level

            KSError serverResponseError;
            // Server failures become 9002, with the server's message when present, and the
            // server's own error code is attached afterwards.
            if (!TextUtils.isEmpty(dataObj.getMessage())) {
                serverResponseError = Utils.prepareError(9002, dataObj.getMessage());
                DallanexLogger.i(TAG, dataObj.getMessage());

            } else {
                serverResponseError = Utils.prepareError(9002);
            }
            Utils.setAPIErrorCode(serverResponseError, dataObj.getErrorCode());
            prepareAndSendResponse(serverResponseError);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error);
    }

    public void executeRequest() {
        //Ensure the secure token exists.
        if (TextUtils.isEmpty(Utils.getSecurityTokenFromPreference())) {
            // The token is checked before the network, so when both are missing the caller gets
            // 9003.
            prepareAndSendResponse(Utils.prepareError(9003));
        } else if (!Utils.isNetworkAvailable()) { //Ensure we have an Internet connection
            prepareAndSendResponse(Utils.prepareError(9000));
        } else {
            if (mGsonRequest != null)
                mGsonRequest.execute();
        }
    }

    public final void prepareAndSendResponse(KSError error) {
        KSTelmetiaTourAcknowledgeResponse responseObj = new KSTelmetiaTourAcknowledgeResponse();

        if (error == null) {
            // The reader serial number is set only on success and the error only on failure, so a
            // failed response carries no serial number from this method.
            responseObj.setReaderSerialNumber(mTelmetiaTourAcknowlegementModel.getLockSerialNumber());
            responseObj.setSuccess(true);
        } else {
            responseObj.setSuccess(false);
            responseObj.setError(error);
        }
        mCallback.onResponse(responseObj);
    }
}
