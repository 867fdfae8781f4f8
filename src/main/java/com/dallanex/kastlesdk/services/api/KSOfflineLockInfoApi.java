/*
 * Sends the given offline-lock request body as an authenticated POST to the OfflineLockInfo
 * endpoint and delivers the result through the supplied callback as a KSOfflineLockDetailResponse.
 * The constructor builds the request only when a security token is stored, and executeRequest
 * checks connectivity before sending. Both network outcomes end in prepareAndSendResponse, which
 * pairs either the parsed data or a KSError.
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
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSOfflineLockNetworkRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSOfflineLockNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSOfflineLockDetailResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Network api class to fetch offlineLock details using the request body
 */

public class KSOfflineLockInfoApi extends KSVolleyBaseNetworkAPI {

    /**
     * Null when the stored token was empty; otherwise it is built once in the constructor and
     * reused by executeRequest.
     */
    public KSGsonRequest<KSOfflineLockNetworkResponse, KSOfflineLockNetworkRequest> mGsonRequest;

    public final KSServiceCallback mCallback;

    public KSOfflineLockInfoApi(KSOfflineLockNetworkRequest offlineLockNetworkRequest,
                                KSServiceCallback callback) {
        mCallback = callback;
        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSOfflineLockInfoApi", "Security token read from preference");
        // An empty token skips building the request and reports error 9004 to the callback from
        // inside the constructor.
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "OfflineLockInfo");
            requestProvider.setHeaders(getHeaders());
            // The caller's request object is sent as the POST body exactly as given.
            requestProvider.setBody(offlineLockNetworkRequest);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSOfflineLockNetworkResponse.class);

            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9004), null);
        }
    }

    public void executeRequest() {
        if (Utils.isNetworkAvailable()) {
            if (mGsonRequest == null) {
                return;
            }
            // This call uses the execute overload that takes a long, passing 5L, whereas the
            // readers API calls execute with no argument.
            mGsonRequest.execute(5L);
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
        KSOfflineLockNetworkResponse offlineLockNetworkResponse = (KSOfflineLockNetworkResponse) response;
        // A reply counts as success only when isSuccess is true and data is present; anything else
        // becomes error 9002.
        if (offlineLockNetworkResponse.isSuccess() && offlineLockNetworkResponse.getData() != null) {
            prepareAndSendResponse(null, offlineLockNetworkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(offlineLockNetworkResponse.getMessage())) {
                // A non-empty server message is attached to the 9002 error and is logged as well,
                // after the callback has already run.
                prepareAndSendResponse(Utils.prepareError(9002,
                        offlineLockNetworkResponse.getMessage()), null);
                DallanexLogger.i("KSOfflineLockInfoApi",
                        offlineLockNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Wraps the pair in a KSOfflineLockDetailResponse and calls the callback directly, so it runs
     * on the thread of whichever path called it, including the constructor.
     */
    public final void prepareAndSendResponse(KSError error,
                                        KSOfflineLockNetworkData offlineLockNetworkData) {
        KSOfflineLockDetailResponse offlineLockDetailResponse = new KSOfflineLockDetailResponse();
        offlineLockDetailResponse.setData(offlineLockNetworkData);
        offlineLockDetailResponse.setError(error);
        mCallback.onResponse(offlineLockDetailResponse);
    }
}
