/*
 * Builds a POST to the TelmetiaKey endpoint when a security token is stored, sends it on
 * executeRequest, and turns every result into one callback. The constructor, executeRequest,
 * onError and onResponse all end in prepareAndSendResponse. The caller must construct the object
 * first and then call executeRequest. The request goes out through KSGsonRequest, with this object
 * acting as both its response listener and its error listener.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaKeyRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSTelmetiaKeyResponseData;
import com.dallanex.kastlesdk.services.api.model.response.KSAllegionkeyResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Posts to the TelmetiaKey endpoint. Every outcome reaches mCallback as a KSAllegionkeyResponse
 * carrying either data or an error.
 */
public class KSTelmetiaKeyApi extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSTelmetiaKeyNetworkResponse, KSTelmetiaKeyRequest> mGsonRequest;

    public KSTelmetiaKeyApi(KSTelmetiaKeyRequest request, KSServiceCallback responseCallback) {
        mCallback = responseCallback;

        // The token is checked only once, here at construction. Storing a token later does not
        // build the request for this instance.
        String apiToken = Utils.getSecurityTokenFromPreference();

        if (!apiToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "TelmetiaKey");
            requestProvider.setBody(request);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSTelmetiaKeyNetworkResponse.class);
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            // With no token, the error is delivered from inside the constructor, before the caller
            // holds the object, and mGsonRequest stays null.
            KSError error = Utils.prepareError(9004);
            prepareAndSendResponse(error, null);
        }
    }

    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            // A null request means the constructor has already reported error 9004. Returning here
            // sends no second callback.
            if (mGsonRequest == null) {
                return;
            }
            mGsonRequest.execute();
        } else {
            KSError error = Utils.prepareError(9000);
            prepareAndSendResponse(error, null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);

        KSTelmetiaKeyNetworkResponse networkData = (KSTelmetiaKeyNetworkResponse) networkResponse;

        // Success also needs non-null data. A success flag with null data falls through to the
        // error branches.
        if (networkData.isSuccess() && networkData.getData() != null) {
            prepareAndSendResponse(null, networkData.getData());
        } else if (!TextUtils.isEmpty(networkData.getMessage())) {
            // When the server sent a message, it becomes the error description and is also logged.
            // Otherwise the bare 9002 error is sent.
            prepareAndSendResponse(Utils.prepareError(9002, networkData.getMessage()), null);
            DallanexLogger.i("KSTelmetiaKeyApi", networkData.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    public final void prepareAndSendResponse(KSError error, KSTelmetiaKeyResponseData responseData) {
        KSAllegionkeyResponse response = new KSAllegionkeyResponse();
        response.setData(responseData);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
