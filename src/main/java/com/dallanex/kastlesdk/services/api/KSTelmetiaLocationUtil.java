package com.dallanex.kastlesdk.services.api;

import android.content.Context;

import com.dallanex.kastlesdk.location.KSLocationManager;
import com.dallanex.kastlesdk.services.api.common.KSServiceCallback;
import com.dallanex.kastlesdk.services.api.model.KSServiceResponse;

/**
 * Location lookup for the touring job.
 */
public class KSTelmetiaLocationUtil {

    /**
     * Reads the current location through KSLocationManager (which uses the SDK's app context),
     * keeps it in LocationUtil and then calls the callback. Without a location fix the callback
     * is not called.
     */
    public static void getCurrentLocation(Context context, KSServiceCallback callback) {
        KSLocationManager locationManager = new KSLocationManager(location -> {
            LocationUtil.sLastKnownLocation = location;
            callback.onResponse(new KSServiceResponse());
        });
        locationManager.getLastLocation();
    }
}
