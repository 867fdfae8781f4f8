/*
 * Uploads a batch of building entry and exit events in a single POST and reports the outcome to
 * the callback as a KSCommonResponse. Only when a non-empty security token is stored does the
 * constructor convert each caller event into a network body, in list order, stamping each with the
 * same app version, phone model and Android release. Otherwise it calls back with 9003 at once and
 * leaves the request null. executeRequest sends the batch when the network is available, and
 * replies return through onResponse or onError into prepareAndSendResponse.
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

import java.util.ArrayList;
import java.util.List;

/**
 * Network calls related to Building Entry Exit List
 */

public class KSBuildingEntryExitListApi extends KSVolleyBaseNetworkAPI {

    public final KSServiceCallback mCallback;
    /**
     * Typed with a list body, so the whole batch goes out as one request.
     */
    public KSGsonRequest<KSCommonNetworkResponse, List<KSBuildingEntryExitRequest>> mRequest;

    public KSBuildingEntryExitListApi(List<KSBuildingEntryExit> requestObjects, KSServiceCallback callback) {
        mCallback = callback;

        String securityToken = Utils.getSecurityTokenFromPreference();
        DallanexLogger.d("KSBuildingEntryExitListApi", "Security token present: " + !TextUtils.isEmpty(securityToken));

        if (!securityToken.equals("")) {
            KSRequestProvider<List<KSBuildingEntryExitRequest>> requestProvider = new KSRequestProvider<>();
            requestProvider.setUrl(KSNetworkConfig.BASE_URL + "BuildingEntryExitList");
            requestProvider.setHeaders(getHeaders());

            // Holds one network body per input event; it stays empty for a null or empty input
            // list, and that empty batch is still posted.
            List<KSBuildingEntryExitRequest> listOfLocalUnsentEntries = new ArrayList<>();

            if (requestObjects != null) {
                // Fields are copied one by one with no filtering, so duplicate events in the input
                // are sent as duplicates.
                for (KSBuildingEntryExit requestObject : requestObjects) {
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

                    body.setDeviceTime(requestObject.getDeviceTime());
                    // Version, model and release are the same for every entry, since they are read
                    // on this device while the batch is built, not when each event happened; only
                    // device time comes from the event.
                    body.setAppVersion(Utils.getAppVersion());
                    body.setPhoneModel(Build.MODEL);
                    String androidOsVer = Build.VERSION.RELEASE;
                    body.setOSVersion(androidOsVer);

                    listOfLocalUnsentEntries.add(body);
                }
            }
            requestProvider.setBody(listOfLocalUnsentEntries);
            requestProvider.setMethodType(KSServiceConstants.MethodType.POST);
            requestProvider.setResponseClass(KSCommonNetworkResponse.class);

            mRequest = new KSGsonRequest<>(requestProvider, this, this);
        } else {
            prepareAndSendResponse(Utils.prepareError(9003), null);
        }
    }

    /**
     * When the request was never built, because the token was empty and 9003 was already sent,
     * this returns silently.
     */
    public void executeRequest() {
        if (mRequest == null) return;
        if (Utils.isNetworkAvailable()) {
            mRequest.execute();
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
        // The cast is unchecked: a response of another type throws ClassCastException here instead
        // of producing a callback.
        KSCommonNetworkResponse commonGeneralAPI = (KSCommonNetworkResponse) response;

        // Success forwards the server data with no error; failure sends 9002, adding the server
        // message when it is non-empty.
        if (commonGeneralAPI.isSuccess()) {
            prepareAndSendResponse(null, commonGeneralAPI.getData());
        } else {
            if (!TextUtils.isEmpty(commonGeneralAPI.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,
                        commonGeneralAPI.getMessage()), null);
                DallanexLogger.i("KSBuildingEntryExitListApi", commonGeneralAPI.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Each call passes null for either error or data, so a null error marks success.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse kSCommonResponse = new KSCommonResponse();
        kSCommonResponse.setData(data);
        kSCommonResponse.setError(error);

        mCallback.onResponse(kSCommonResponse);
    }
}
