/*
 * Posts a KSTelmetiaMonitorRequest, with the base class headers, to the APIMonitoring endpoint. It
 * reports the outcome as a KSCommonResponse whose data is a string. The request is always built in
 * the constructor, and all gating happens in executeRequest. The gates run in order: a stored
 * token, then a registered user with a PIN set, then network availability. Failures at each gate,
 * Volley errors and unsuccessful server replies all go through prepareAndSendResponse.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSTelmetiaMonitorRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSTelmetiaMonitorApi extends KSVolleyBaseNetworkAPI {
    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSCommonNetworkResponse, KSTelmetiaMonitorRequest> mRequest;

    public KSTelmetiaMonitorApi(KSTelmetiaMonitorRequest request, KSServiceCallback responseCallback) {
        mCallback = responseCallback;

        KSRequestProvider requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "APIMonitoring");
        // getHeaders is called here, at construction, not when the request executes.
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(request);
        requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
        requestProvider.setResponseClass(KSCommonNetworkResponse.class);
        mRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    public void executeRequest() {
        // The gate order decides which error is sent. An empty token gives 9003 even for an
        // unregistered user. A token with no registration or no PIN gives 9013. Only after both
        // pass is connectivity checked, giving 9000 when offline.
        String apiToken = Utils.getSecurityTokenFromPreference();
        if (apiToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
            if (Utils.isNetworkAvailable()) {
                if (mRequest != null) {
                    // mRequest is final and assigned in the constructor, so a passing gate
                    // sequence always reaches execute.
                    mRequest.execute();
                }
            } else {
                KSError error = Utils.prepareError(9000);
                prepareAndSendResponse(error, null);
            }
        } else {
            prepareAndSendResponse(Utils.prepareError(9013), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object networkResponse) {
        super.onResponse(networkResponse);

        KSCommonNetworkResponse networkData = (KSCommonNetworkResponse) networkResponse;

        // Only the success flag is checked. The data string is passed through even when it is
        // null.
        if (networkData.isSuccess()) {
            prepareAndSendResponse(null, networkData.getData());
        } else if (!TextUtils.isEmpty(networkData.getMessage())) {
            // A non-empty server message becomes the error description. Without one, a plain 9002
            // error is sent.
            prepareAndSendResponse(Utils.prepareError(9002, networkData.getMessage()), null);
            DallanexLogger.i("onResponse", networkData.getMessage());
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * msg is the server data string on success and null on every error path.
     */
    public final void prepareAndSendResponse(KSError error, String msg) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(msg);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
