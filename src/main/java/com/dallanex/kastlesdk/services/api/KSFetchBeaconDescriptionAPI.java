/*
 * Fetches beacon descriptions with a GET request to the BeaconDescription endpoint and reports the
 * result to a KSServiceCallback. The request is built once in the constructor, and executeRequest
 * runs it only after the token, registration, PIN and network checks pass. This object is the
 * request's listener, so results return through onResponse or onError. Every path ends in
 * prepareAndSendResponse, which wraps either an error or the beacon list; a successful list is
 * also saved through Utils.saveBeaconItemsAsync.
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSBeaconsDescriptionNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionData;
import com.dallanex.kastlesdk.services.api.model.response.KSBeaconsDescriptionResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

/**
 * Handles the HTTP GET call to network for fetching beacon description.
 *
 * <p> Description API {@link KSNetworkConfig}
 */
public class KSFetchBeaconDescriptionAPI extends KSVolleyBaseNetworkAPI {

    /**
     * Receives every outcome, whether a precondition failure, a network error or a parsed
     * response.
     */
    public final KSServiceCallback mCallback;
    public final KSGsonRequest<KSBeaconsDescriptionNetworkResponse, Object> mGsonRequest;

    public KSFetchBeaconDescriptionAPI(KSServiceCallback callback) {
        this.mCallback = callback;
        KSRequestProvider requestProvider = new KSRequestProvider();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "BeaconDescription");
        // Headers are read from the base class at construction, so values that change later are
        // not picked up by this request.
        requestProvider.setHeaders(getHeaders());
        requestProvider.setBody(null);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSBeaconsDescriptionNetworkResponse.class);
        // This object is passed twice, as the success and error listener, so Volley results come
        // back into onResponse and onError below.
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    /**
     * The checks run in a fixed order: an empty token gives 9003, an unregistered user or unset
     * PIN gives 9013, and no network gives 9000; only when all pass does the request go out.
     */
    public void executeRequest() {
        String authToken = Utils.getSecurityTokenFromPreference();
        if (authToken.equals("")) {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        } else if (KSAppPreference.isRegisterUser() && KSAppPreference.isPinSet()) {
            if (Utils.isNetworkAvailable()) {
                if (mGsonRequest != null) {
                    mGsonRequest.execute();
                }
            } else {
                prepareAndSendResponse(Utils.prepareError(9000), null);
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
    public void onResponse(Object message) {
        super.onResponse(message);
        // The cast relies on the response class set in the constructor.
        KSBeaconsDescriptionNetworkResponse networkResponse = (KSBeaconsDescriptionNetworkResponse) message;
        // Success needs both the flag and non-null data; a true flag with null data falls through
        // to the error branches.
        if (networkResponse.isSuccess() && networkResponse.getData() != null) {
            prepareAndSendResponse(null, networkResponse);
        } else if (networkResponse.getMessage() != null && !TextUtils.isEmpty(String.valueOf(networkResponse.getMessage()))) {
            prepareAndSendResponse(Utils.prepareError(9002, String.valueOf(networkResponse.getMessage())), null);
            DallanexLogger.i(KSFetchBeaconDescriptionAPI.class.getSimpleName(), String.valueOf(networkResponse.getMessage()));
        } else {
            prepareAndSendResponse(Utils.prepareError(9002), null);
        }
    }

    /**
     * A null error means success, and then networkResponse and its data must be non-null, which
     * onResponse guarantees before calling.
     */
    public final void prepareAndSendResponse(KSError error, KSBeaconsDescriptionNetworkResponse networkResponse) {
        KSBeaconsDescriptionResponse response = new KSBeaconsDescriptionResponse();
        if (error == null) {
            KSBeaconsDescriptionData beaconsDescriptionData = new KSBeaconsDescriptionData();
            beaconsDescriptionData.setBeacons(networkResponse.getData().getBeacons());
            response.setData(beaconsDescriptionData);
            response.setSuccess(networkResponse.isSuccess());
            // Saving is started before the callback runs, so the callback can fire before the
            // beacons are stored.
            Utils.saveBeaconItemsAsync(networkResponse.getData().getBeacons());
        } else {
            response.setError(error);
            response.setData(null);
        }
        mCallback.onResponse(response);
    }
}
