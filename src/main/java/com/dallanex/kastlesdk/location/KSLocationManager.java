/*
 * Gets one device location from the fused location provider and hands it to the KSLocationCallback
 * given at construction. getLastLocation asks for the last known fix; when there is none, it
 * subscribes to high-accuracy updates. The first non-null update result runs getLastLocation again
 * and then unsubscribes, so updates serve only to produce a fix that the last-location query can
 * return. mSubscribeForLocationUpdate records whether a subscription is active, so
 * stopLocationUpdates removes it at most once per subscription.
 */
package com.dallanex.kastlesdk.location;

import android.location.Location;
import android.os.Looper;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

public class KSLocationManager {

    public final String TAG = "KSLocationManager";

    public FusedLocationProviderClient mFusedLocationClient;
    public boolean mSubscribeForLocationUpdate;
    public final KSLocationCallback mLocationCallback;

    public KSLocationManager(KSLocationCallback locationCallback)
    {
        mLocationCallback = locationCallback;
    }

    /* Location callback */
    public final LocationCallback locationCallback = new LocationCallback() {
        // Runs on the main looper. The getLastLocation call completes asynchronously after
        // stopLocationUpdates has run; if the last location is still null by then, a new
        // subscription is started.
        @Override
        public void onLocationResult(LocationResult locationResult) {
            if (locationResult != null)
            {
                getLastLocation();
                stopLocationUpdates();
            }
        }
    };

    /**
     * Does nothing once the client exists, so it can be called before every use.
     */
    public void initialize()
    {
        if (mFusedLocationClient == null)
            mFusedLocationClient = LocationServices.getFusedLocationProviderClient(DallanexManager.getInstance().getAppContext());
    }

    public void getLastLocation()
    {
        // The client is created once, lazily, from the DallanexManager application context.
        initialize();

        // With no client, nothing is requested and the callback is never invoked.
        if(mFusedLocationClient == null)
            return;

        // The provider throws SecurityException when location permission is not granted; it is
        // only logged and no location is delivered.
        try {
            mFusedLocationClient.getLastLocation().addOnSuccessListener(new OnSuccessListener<Location>() {
                @Override
                public void onSuccess(Location loc) {

                    if (loc != null) {
                        mLocationCallback.onLocationUpdate(loc);
                    } else {
                        // A null result means no fix is cached yet, so live updates are requested
                        // to obtain one.
                        startLocationUpdates();
                    }
                }
            });
        }
        catch (SecurityException e)
        {
            DallanexLogger.e(TAG, null, e);
        }
    }

    private void startLocationUpdates()
    {
        LocationRequest locationRequest = LocationRequest.create();
        // Asks for an update every 1000 ms and accepts them as often as every 500 ms.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(500);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        try {
            mFusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper());
        }
        catch (SecurityException e)
        {
            DallanexLogger.e(TAG, null, e);
        }

        // Set even when the request threw, so a later stopLocationUpdates still calls
        // removeLocationUpdates.
        mSubscribeForLocationUpdate = true;
    }

    /**
     * Does nothing unless a subscription was recorded and the client exists; clearing the flag
     * makes repeated calls no-ops.
     */
    public void stopLocationUpdates()
    {
        if (mSubscribeForLocationUpdate && mFusedLocationClient != null)
        {
            mFusedLocationClient.removeLocationUpdates(locationCallback);
            mSubscribeForLocationUpdate = false;
        }
    }
}
