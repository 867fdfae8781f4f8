/*
 * Fetches building, zone and floor details with a GET request and delivers them as a
 * KSZoneDataResponse. execute first runs the base class's pre-request validation and then requires
 * the Glimpse flag in preferences. Only when both checks pass does it build the request through
 * createRequestInstance and send it. Replies arrive in onResponse or onError, and each outcome
 * goes through prepareAndSendResponse, which converts the three network lists with
 * KSBLEServiceHelper.
 */
package com.dallanex.kastlesdk.services.api;

import android.text.TextUtils;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.R;
import com.dallanex.kastlesdk.ble.util.KSBLEServiceHelper;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDataNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSZoneDetailNetworkData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneData;
import com.dallanex.kastlesdk.services.api.model.response.KSZoneDataResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

public class KSFetchZoneDetailsAPI extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSZoneDataNetworkResponse, Object> mGsonRequest;

    public KSFetchZoneDetailsAPI(KSServiceCallback callback) {
        // The primary cardholder id is read from preferences once, when this object is
        // constructed.
        super(KSAppPreference.getPrimaryUserCardHolderId());
        this.mCallback = callback;
    }

    @Override
    public void createRequestInstance() {

        KSRequestProvider<Object> requestProvider = new KSRequestProvider<>();
        requestProvider.setUrl(KSNetworkConfig.BASE_URL + "GetBuildingZoneDetails");
        requestProvider.setHeaders(getHeaders());
        // GET has an empty body
        requestProvider.setBody(null);
        requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
        requestProvider.setResponseClass(KSZoneDataNetworkResponse.class);

        // The request is rebuilt on each execute call that passes the checks, so its headers are
        // taken at send time, not at construction.
        mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
    }

    /**
     * Checks the pre-request conditions and the Glimpse subscription before sending the request.
     */
    public void execute() {
        KSError error = validatePreRequestConditions();
        // A validation error ends the call at once; the Glimpse flag is not checked and no request
        // is built.
        if (error != null) {
            prepareAndSendResponse(error, null);
        } else if (!KSAppPreference.isGlimpseEnabled()) {
            KSError glimpseError = new KSError();
            glimpseError.setCode(9005);
            // The description comes from a string resource through the DallanexManager app context,
            // so that context must already be set here.
            glimpseError.setDescription(DallanexManager.getInstance().getAppContext().getString(R.string.error_glimpse_subscription_message));
            prepareAndSendResponse(glimpseError, null);
        } else {
            createRequestInstance();
            if (mGsonRequest != null) {
                mGsonRequest.execute();
            }
        }
    }

    @Override
    public void onError(KSError error) {
        prepareAndSendResponse(error, null);
    }

    @Override
    public void onResponse(Object response) {
        // The base class handles the raw reply before it is inspected here.
        super.onResponse(response);
        KSZoneDataNetworkResponse tempResponse = (KSZoneDataNetworkResponse) response;

        if (tempResponse.isSuccess() && tempResponse.getData() != null) {
            prepareAndSendResponse(null, tempResponse.getData());
        } else {
            KSError error = null;
            // TextUtils.isEmpty is true for both null and "", so either case falls back to the
            // default 9002 error. Unlike the subscription fetch, no server error code is attached.
            if (!TextUtils.isEmpty(tempResponse.getMessage())) {
                error = Utils.prepareError(9002, tempResponse.getMessage());
                DallanexLogger.i(KSFetchZoneDetailsAPI.class.getSimpleName(), tempResponse.getMessage());
            } else {
                error = Utils.prepareError(9002);
            }
            prepareAndSendResponse(error, null);
        }
    }

    public final void prepareAndSendResponse(KSError error, KSZoneDetailNetworkData networkData) {
        KSZoneDataResponse response = new KSZoneDataResponse();
        // networkData is non-null here, because onResponse passes getData() only after checking it
        // for null and every other caller passes an error.
        if (error == null) {
            KSZoneData data = new KSZoneData();
            data.setBuildingZoneInfoList(KSBLEServiceHelper.getZoneInfos(networkData.getBuildingZonesList()));
            data.setBuildingInfoList(KSBLEServiceHelper.getZoneBuildings(networkData.getBuildingDetailsList()));
            data.setBuildingFloorInfoList(KSBLEServiceHelper.getZoneFloors(networkData.getFloorDetailsList()));
            response.setData(data);
        } else {
            response.setError(error);
            // On error the data is set to null explicitly, so callers see only the error.
            response.setData(null);
        }
        mCallback.onResponse(response);
    }
}
