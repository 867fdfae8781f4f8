/*
 * Fetches the non-BLE readers list with an authenticated GET to the NonBleReaders endpoint and
 * reports the result through one callback. The constructor builds the request only when a security
 * token is stored. executeRequest sends it if the network is up. onResponse or onError then turn
 * the reply into a KSNonBleReadersResponse, through prepareAndSendResponse, that carries either
 * data or a KSError.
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkData;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSNonBleReadersNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSNonBleReadersResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Network api class to fetch nonBleReaders details
 */

public class KSNonBleReadersApi extends KSVolleyBaseNetworkAPI {

    /**
     * Stays null when no security token was found, and executeRequest uses that to skip sending.
     */
    public KSGsonRequest<KSNonBleReadersNetworkResponse, Object> mGsonRequest;

    public final KSServiceCallback mCallback;

    /**
     * With an empty token the callback gets error 9003 while the constructor is still running,
     * before the caller can call executeRequest.
     */
    public KSNonBleReadersApi(KSServiceCallback callback) {
        mCallback = callback;
        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSNonBleReadersApi", "Security token read from preference");
        if (!securityToken.equals("")) {
            KSRequestProvider requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "NonBleReaders");
            requestProvider.setHeaders(getHeaders());
            requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
            requestProvider.setResponseClass(KSNonBleReadersNetworkResponse.class);

            // This object is passed as both listener arguments, so replies arrive in onResponse
            // and onError below.
            mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    public void executeRequest() {
        // A null request means the constructor already reported the token error, so returning here
        // avoids a second callback.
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
        KSNonBleReadersNetworkResponse nonBleReadersNetworkResponse = (KSNonBleReadersNetworkResponse) response;
        // Success needs both the flag and a non-null payload; a reply flagged successful but with
        // no data is still reported as error 9002.
        if (nonBleReadersNetworkResponse.isSuccess() && nonBleReadersNetworkResponse.getData() != null) {
            prepareAndSendResponse(null, nonBleReadersNetworkResponse.getData());
        } else {
            // A non-empty server message is put into the 9002 error so the caller can see it;
            // otherwise a plain 9002 error is sent.
            if (!TextUtils.isEmpty(nonBleReadersNetworkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002, nonBleReadersNetworkResponse.getMessage()), null);
                DallanexLogger.i("KSNonBleReadersApi", nonBleReadersNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }

    }

    /**
     * Each path above passes either an error with null data or data with a null error, and the
     * wrapper reaches the callback by a direct call on the current thread.
     */
    public final void prepareAndSendResponse(KSError error, KSNonBleReadersNetworkData nonBleReadersNetworkData) {
        KSNonBleReadersResponse nonBleReadersResponse = new KSNonBleReadersResponse();
        nonBleReadersResponse.setData(nonBleReadersNetworkData);
        nonBleReadersResponse.setError(error);
        mCallback.onResponse(nonBleReadersResponse);
    }
}
