/*
 * Sends the device's FCM token to the server's UpdateDeviceId endpoint as a POST and reports the
 * result through a KSCommonResponse on the supplied callback. The constructor builds the request
 * only when a security token is stored. Without one it reports error 9003 straight away, before
 * the constructor returns. executeRequest then sends the built request, or reports 9000 when
 * offline. The Volley callbacks onResponse and onError both route their results through
 * prepareAndSendResponse, so each path ends in one callback call.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSUpdateDeviceIdRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSUpdateDeviceIdApi extends KSVolleyBaseNetworkAPI {
    /**
     * Receives every result. It must be non-null, because prepareAndSendResponse calls it without
     * a check, including from inside the constructor.
     */
    public final KSServiceCallback mCallback;
    /**
     * Stays null when no security token was found, and executeRequest treats that as the signal to
     * do nothing.
     */
    public KSGsonRequest<KSCommonNetworkResponse, KSUpdateDeviceIdRequest> mGsonRequest;

    public KSUpdateDeviceIdApi(KSServiceCallback callback) {
        this.mCallback = callback;

        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSUpdateDeviceIdApi","security token present: " + !TextUtils.isEmpty(securityToken));
        // With no stored token, no request is built: error 9003 goes to the callback and
        // mGsonRequest stays null.
        if (!securityToken.equals("")) {
            KSRequestProvider<KSUpdateDeviceIdRequest> apiRequestProvider = new KSRequestProvider<>();
            apiRequestProvider.setUrl(KSNetworkConfig.BASE_URL + "UpdateDeviceId");
            apiRequestProvider.setHeaders(getHeaders());
            KSUpdateDeviceIdRequest apiRequest = new KSUpdateDeviceIdRequest();
            // The body's device ID is the stored FCM token, not a hardware identifier.
            apiRequest.setDeviceId(KSAppPreference.getFCMToken());
            apiRequestProvider.setBody(apiRequest);
            apiRequestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            apiRequestProvider.setResponseClass(KSCommonNetworkResponse.class);

            // This object is both the success and the error listener, so results arrive in
            // onResponse or onError below.
            mGsonRequest = new KSGsonRequest<>(apiRequestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * A null request means the constructor already reported 9003, so nothing more is sent. When
     * offline, error 9000 is reported and the request is not touched.
     */
    public void executeRequest() {
        if (mGsonRequest == null) {
            return;
        }
        if (Utils.isNetworkAvailable()) {
            mGsonRequest.execute();
        } else {
            prepareAndSendResponse(Utils.prepareError(9000), null);
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        super.onResponse(response);
        KSCommonNetworkResponse apiResponse = (KSCommonNetworkResponse) response;

        // On success the server's data string goes to the callback with no error. On failure the
        // result is error 9002, carrying the server message when there is one and the default 9002
        // error otherwise.
        if (apiResponse.isSuccess()) {
            prepareAndSendResponse(null, apiResponse.getData());
        } else {
            if (!TextUtils.isEmpty(apiResponse.getMessage())) {
                KSError restError = Utils.prepareError(9002, apiResponse.getMessage());
                prepareAndSendResponse(restError,null);
                DallanexLogger.i("KSUpdateDeviceIdApi", apiResponse.getMessage());
            } else {
                KSError incorrectCredentialError = Utils.prepareError(9002);
                prepareAndSendResponse(incorrectCredentialError,null);
            }
        }
    }

    /**
     * Wraps the error or the data into a KSCommonResponse; callers pass one of them and null for
     * the other.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse response = new KSCommonResponse();
        response.setData(data);
        response.setError(error);
        mCallback.onResponse(response);
    }
}
