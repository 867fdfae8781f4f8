/*
 * Posts audit lock data to the server and reports the result through the callback as a
 * KSCommonResponse carrying either the server's data string or an error. The token is checked only
 * once, in the constructor, which reports error 9003 at once when no token is stored.
 * executeRequest then checks only the network before sending. Replies reach onResponse or onError
 * through the base class, and every path ends in prepareAndSendResponse.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSAuditLockDataRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

public class KSAuditLockdataApi extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    /**
     * Null when the constructor found no token; executeRequest relies on that to skip sending.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSAuditLockDataRequest> mGsonRequest;

    public KSAuditLockdataApi(KSAuditLockDataRequest bodyData, KSServiceCallback callback) {
        this.mCallback = callback;
        String seqToken = Utils.getSecurityTokenFromPreference();

        if (!seqToken.equals("")) { //API calling happens only if there is any valid token.
            KSRequestProvider apiRequestProvider = new KSRequestProvider<KSAuditLockDataRequest>();

            //Prepare the request data
            apiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "AuditLockData");
            apiRequestProvider.setHeaders(getHeaders());
            apiRequestProvider.setBody(bodyData);
            apiRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            apiRequestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(apiRequestProvider, this, this);
        } else {
            // This callback fires inside the constructor, before the caller can call
            // executeRequest. A later executeRequest then returns silently.
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest() {
        // With no request built, the missing token was already reported from the constructor, so
        // returning here keeps the callback from being notified twice.
        if (mGsonRequest == null) return;
        //Ensure we have an Internet connection
        if (!Utils.isNetworkAvailable()) {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        } else {
            mGsonRequest.execute();
        }
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);

        KSCommonNetworkResponse dataObj = (KSCommonNetworkResponse) response;

        if (dataObj.isSuccess()) {

            // Only success carries data; the server's data string is handed on unchanged.
            prepareAndSendResponse(null, dataObj.getData());

        } else { // if error at the server level

            // Server failures map to 9002, with the server's message when present; that message is
            // logged only after the callback has run.
            if (!TextUtils.isEmpty(dataObj.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, dataObj.getMessage()), null);
                DallanexLogger.i("KSAuditLockdataApi", dataObj.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    /**
     * Data is null on every error path and the error is null on success, so callers should check
     * the error first.
     */
    public final void prepareAndSendResponse(KSError error, String Data) {
        KSCommonResponse responseObj = new KSCommonResponse();
        responseObj.setData(Data);
        responseObj.setError(error);
        mCallback.onResponse(responseObj);
    }
}
