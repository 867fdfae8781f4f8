/*
 * Reports one building entry or exit event to the server by POST and passes the outcome to the
 * callback as a KSCommonResponse. Only when a non-empty security token is stored does the
 * constructor copy the event's beacon, card, sequence and timing fields into a network body and
 * add the app version, phone model and Android release. Otherwise it calls back with 9003
 * immediately and leaves the request null. executeRequest sends the request when the network is
 * available, and replies come back through onResponse or onError into prepareAndSendResponse.
 */
package com.dallanex.kastlesdk.services.api;

import android.os.Build;
import android.text.TextUtils;

import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.common.KSNetworkConfig;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.common.KSServiceConstants;
import com.dallanex.kastlesdk.services.api.common.Utils;
import com.dallanex.kastlesdk.services.api.model.KSError;
import com.dallanex.kastlesdk.services.api.model.KSRequestProvider;
import com.dallanex.kastlesdk.services.api.model.networkrequest.KSBuildingEntryExitRequest;
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.request.KSBuildingEntryExit;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

/**
 * Network calls related to Building Entry and Exit
 */

public class KSBuildingEntryExitApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    public KSGsonRequest<KSCommonNetworkResponse, KSBuildingEntryExitRequest> mBuildingEntryExitReq;

    public KSBuildingEntryExitApi(KSBuildingEntryExit requestObject, KSServiceCallback callback) {
        mCallback = callback;

        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSBuildingEntryExitApi", "Security token present: " + !TextUtils.isEmpty(securityToken));

        // Only the token's presence is checked here; the token itself is not put in the body, and
        // the headers come from getHeaders.
        if (!securityToken.equals("")) {
            KSRequestProvider<KSBuildingEntryExitRequest> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "BuildingEntryExit");
            requestProvider.setHeaders(getHeaders());

            KSBuildingEntryExitRequest body = new KSBuildingEntryExitRequest();

            body.setMajor(requestObject.getMajor());
            body.setMinor(requestObject.getMinor());
            body.setRSSI(requestObject.getRSSI());
            body.setCardHolderDetails(requestObject.getCardHolderDetails());
            body.setCardDetails(requestObject.getCardDetails());
            body.setCardHolderId(requestObject.getCardHolderId());
            body.setmTimezoneOffset(requestObject.getTimeOffset());
            body.setSequenceNumber(requestObject.getSequenceNumber());
            body.setEntryLockoutCode(requestObject.getEntryLockoutCode());

            // Device time comes from the event, while the app version, model and OS release are
            // read at construction, describing the device as it is when this object is built.
            body.setDeviceTime(requestObject.getDeviceTime());
            body.setAppVersion(Utils.getAppVersion());
            body.setPhoneModel(Build.MODEL);
            
            String androidOsVer = Build.VERSION.RELEASE;
            body.setOSVersion(androidOsVer);

            requestProvider.setBody(body);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            // This object is both listener argument, so replies and failures return to onResponse
            // and onError.
            mBuildingEntryExitReq = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * If the constructor already reported 9003, this returns without a callback. Without a
     * network, 9000 is reported.
     */
    public void executeRequest() {
        if (mBuildingEntryExitReq == null) return;
        if (Utils.isNetworkAvailable()) {
            mBuildingEntryExitReq.execute();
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
        // A response of any other type, or null, fails this check and produces no callback at all.
        if (response instanceof KSCommonNetworkResponse) {

            KSCommonNetworkResponse commonGeneralAPI = (KSCommonNetworkResponse) response;

            // Success forwards the server data with a null error; otherwise 9002 is sent, with the
            // server message attached only when it is non-empty, and that message is also logged
            // at info level.
            if (commonGeneralAPI.isSuccess()) {
                prepareAndSendResponse(null, commonGeneralAPI.getData());
            } else {
                if (!TextUtils.isEmpty(commonGeneralAPI.getMessage())) {
                    prepareAndSendResponse(Utils.prepareError(9002,
                            commonGeneralAPI.getMessage()), null);
                    DallanexLogger.i("KSBuildingEntryExitApi", commonGeneralAPI.getMessage());
                } else {
                    prepareAndSendResponse(Utils.prepareError(9002), null);
                }
            }
        }
    }

    /**
     * Every call here leaves one of error or data null, so a null error marks success.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse kSCommonResponse = new KSCommonResponse();
        kSCommonResponse.setData(data);
        kSCommonResponse.setError(error);

        mCallback.onResponse(kSCommonResponse);
    }
}
