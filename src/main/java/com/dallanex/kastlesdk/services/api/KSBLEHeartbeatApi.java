/*
 * Sends a GET heartbeat to the server carrying the current UTC time, and reports the outcome to
 * the supplied callback as a KSCommonResponse. The constructor builds the request only when a
 * non-empty security token is stored; otherwise it calls back with error 9003 at once, before the
 * caller even holds the object. executeRequest then sends the built request. The network layer
 * answers through onResponse or onError, and every reported outcome goes through
 * prepareAndSendResponse.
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
import com.dallanex.kastlesdk.services.api.model.networkresponse.KSCommonNetworkResponse;
import com.dallanex.kastlesdk.services.api.model.response.KSCommonResponse;
import com.dallanex.kastlesdk.services.network.KSGsonRequest;
import com.dallanex.kastlesdk.services.network.KSVolleyBaseNetworkAPI;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Network calls related with BLE requests
 */

public class KSBLEHeartbeatApi extends KSVolleyBaseNetworkAPI {

    /**
     * Receives every outcome; it is invoked from the constructor too, so it must be ready before
     * construction.
     */
    public final KSServiceCallback mCallback;
    /**
     * Stays null when the token is empty or construction throws, and executeRequest reads null as
     * nothing to send.
     */
    public KSGsonRequest<KSCommonNetworkResponse, Object> mGsonRequest;

    public KSBLEHeartbeatApi(KSServiceCallback callback) {
        mCallback = callback;
        try {

            String securityToken = Utils.getSecurityTokenFromPreference();
            TimeZone timeZone = TimeZone.getTimeZone("UTC");
            Calendar calendar = Calendar.getInstance(timeZone);

            // The literal 'T' joins date and time, so the query value reads month/day/year, then
            // T, then 24-hour hours:minutes:seconds; setting the formatter's zone to UTC keeps it
            // from formatting in the device zone.
            DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy'T'HH:mm:ss", Locale.US);
            dateFormat.setTimeZone(timeZone);

            DallanexLogger.d("KSBLEHeartbeatApi", "Security token present: " + !TextUtils.isEmpty(securityToken));
            if (!securityToken.equals("")) {
                KSRequestProvider<Object> requestProvider = new KSRequestProvider<>();
                requestProvider.setUrl(KSNetworkConfig.BASE_URL + "Heartbeat?dateTime=" + dateFormat.format(calendar.getTime()));
                requestProvider.setHeaders(getHeaders());

                requestProvider.setBody(null);
                requestProvider.setMethodType(KSServiceConstants.MethodType.GET);
                requestProvider.setResponseClass(KSCommonNetworkResponse.class);

                // Passing this twice registers this object as both success and error listener,
                // routing replies to onResponse and onError.
                mGsonRequest = new KSGsonRequest<>(requestProvider, this, this);
            } else {
                prepareAndSendResponse(Utils.prepareError(9003), null);
            }
        } catch (Exception ex) {
            // Any failure while building is only logged: no callback is sent and mGsonRequest may
            // be left null.
            DallanexLogger.e("KSBLEHeartbeatApi", ex.getMessage());
        }
    }

    /**
     * With no built request, because the constructor already reported 9003, it returns without
     * any callback. With no network, 9000 is reported.
     */
    public void executeRequest() {
        if (mGsonRequest == null) return;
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
        KSCommonNetworkResponse commonNetworkResponse = (KSCommonNetworkResponse) response;
        // Success forwards the server's data string with no error; failure sends 9002, carrying
        // the server message when one is present.
        if (commonNetworkResponse.isSuccess()) {
            prepareAndSendResponse(null, commonNetworkResponse.getData());
        } else {
            if (!TextUtils.isEmpty(commonNetworkResponse.getMessage())) {
                prepareAndSendResponse(Utils.prepareError(9002,
                        commonNetworkResponse.getMessage()), null);
                DallanexLogger.i("KSBLEHeartbeatApi", commonNetworkResponse.getMessage());
            } else {
                prepareAndSendResponse(Utils.prepareError(9002), null);
            }
        }
    }

    /**
     * Wraps the error and data into one response object; each caller here passes null for one of
     * the two, so a null error marks success.
     */
    public final void prepareAndSendResponse(KSError error, String data) {
        KSCommonResponse kSCommonResponse = new KSCommonResponse();
        kSCommonResponse.setData(data);
        kSCommonResponse.setError(error);

        mCallback.onResponse(kSCommonResponse);
    }
}
