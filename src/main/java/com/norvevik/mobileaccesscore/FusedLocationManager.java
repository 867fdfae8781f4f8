/*
 * Requests fused location updates from Google Play services at an interval chosen by a
 * LocationMode and hands each fix to observers registered under string tags. start must come
 * first: it builds the background HandlerThread whose looper runs the callback, the client, the
 * observer map and the first request, and close tears these down. Each fix is wrapped as a
 * TimedLocation stamped with the receive time and stored as lastLocation. It may switch the
 * request into self-regulated mode before the observers are called. The lock guards observers and
 * the start and close steps.
 */
package com.norvevik.mobileaccesscore;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import androidx.core.content.PermissionChecker;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;

import java.util.HashMap;

/**
 * receives fused location updates with an interval set by the location mode and passes them to observers
 *
 */

public final class FusedLocationManager {
    /**
     * requestUpdates maps FOREGROUND to 10 s, BACKGROUND to 2 min, BACKGROUND_IN_GEOFENCE to 15
     * min and BACKGROUND_NO_MOTION to 30 min, while BACKGROUND_SELF_REGULATED grows intervalMillis
     * instead.
     */
    public enum LocationMode{
        FOREGROUND,
        BACKGROUND,
        BACKGROUND_IN_GEOFENCE,
        BACKGROUND_NO_MOTION,
        BACKGROUND_SELF_REGULATED,
    }

    public interface LocationObserver {
        void onLocationUpdate(TimedLocation l);
    }

    public final Object lock = new Object();
    public HashMap<String, LocationObserver> observers;
    public HandlerThread handlerThread;
    public Handler handler;
    public FusedLocationProviderClient locationClient;
    /** The application context given to start; the location client does not expose one. */
    public Context context;
    public TimedLocation lastLocation = null;
    public LocationMode currentMode;
    /**
     * Interval in milliseconds for self-regulated mode. requestUpdates adds 120000 before using it
     * while it is below 600000, so successive uses give 240000, 360000, 480000 and then 600000,
     * where it stays.
     */
    public int intervalMillis = 120000;

    public final com.google.android.gms.location.LocationCallback locationCallback = new LocationCallback() {
        @SuppressLint("RestrictedApi")
        @Override
        public void onLocationResult(LocationResult locationResult) {
            OpenpathLogging.d("received update");
            final TimedLocation location = new TimedLocation(locationResult.getLastLocation());
            // The fix time is the wall-clock time at which the callback ran, not the time inside
            // the Location; GeolocationService compares against it to ignore fixes older than an
            // hour.
            location.fixTimeMillis = System.currentTimeMillis();
            // Read before lastLocation is replaced, so the distance check below compares the new
            // fix with the one before it.
            final TimedLocation previousLocation = lastLocation;
            lastLocation = location;

            final android.location.Location systemLocation = locationResult.getLastLocation();

            try{
                // After close locationClient is null, so a late callback only logs here but still
                // stores lastLocation.
                if(locationClient != null && context != null) {
                    // Enters self-regulation when a BACKGROUND fix lies under 200 m from the
                    // previous one, and once self-regulated it re-requests on every fix, each call
                    // lengthening the interval. Example: in BACKGROUND, a fix 150 m from the last
                    // switches to 240000 ms, and the following fixes raise it to 360000, 480000
                    // and 600000 whatever the distance.
                    if ((previousLocation != null && systemLocation.distanceTo(previousLocation) < 200f && currentMode == LocationMode.BACKGROUND) || currentMode == LocationMode.BACKGROUND_SELF_REGULATED) {
                        requestUpdates(context, LocationMode.BACKGROUND_SELF_REGULATED);
                    }
                } else {
                    OpenpathLogging.d("cannot self regulate proximity updates");
                }
            } catch (Exception e){
                OpenpathLogging.d("failed to self regulate proximity updates", e);
            }


            // Null before start and after close, so no observers are called then. An exception in
            // one observer skips the observers after it.
            synchronized (lock){
                if(observers != null){
                    try{
                        for(LocationObserver location_observer : observers.values()){
                            location_observer.onLocationUpdate(lastLocation);
                        }
                        OpenpathLogging.d("updated " + observers.size() + " observers");
                    } catch (Exception e){
                        OpenpathLogging.e("error updating observers");
                    }
                }
            }
        }
    };

    /**
     * Ignored before start, after close, for a null observer, or when the tag already exists. The
     * first observer registered for a tag stays.
     */
    public final void addObserver(String tag, LocationObserver observer){
        synchronized (lock){
            if(observers != null && observer != null && !observers.containsKey(tag)){
                OpenpathLogging.d("adding listener [tag] ".concat(tag));
                observers.put(tag, observer);
            }
        }
    }

    /**
     * Calling start again without close replaces the thread, client and observer map, which drops
     * the earlier observers. The given context is used for the first permission check, and its
     * application context is kept for later self-regulated requests.
     */
    public final void start(Context context, LocationMode mode){
        synchronized (lock){
            this.handlerThread = new HandlerThread("location", Process.THREAD_PRIORITY_BACKGROUND);
            this.handlerThread.start();

            this.handler = new Handler(this.handlerThread.getLooper());

            this.locationClient = LocationServices.getFusedLocationProviderClient(context);
            this.context = context.getApplicationContext();
            this.observers = new HashMap<>();
            requestUpdates(context, mode);
            OpenpathLogging.d("location service started");
        }
    }

    @SuppressLint("MissingPermission")
    public final void requestUpdates(Context context, LocationMode mode) {
        // Does nothing before start, after close, or when fine location is not granted; in those
        // cases currentMode keeps its old value.
        if(locationClient != null) {
            boolean isGranted;
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                isGranted = ApiCallHelper.checkFineLocationPermission(context) == PackageManager.PERMISSION_GRANTED;
            } else {
                isGranted = PermissionChecker.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
            }

            OpenpathLogging.d("[permission] = " + Manifest.permission.ACCESS_FINE_LOCATION + " for [build version] = " + Build.VERSION.SDK_INT + " [isGranted] = " + isGranted);
            if(isGranted == true){
                final LocationRequest request = LocationRequest.create();

                request.setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY);

                int interval = 0;
                switch (mode){
                    case FOREGROUND:
                        interval = 10000;
                        break;
                    case BACKGROUND:
                        interval = 120000;
                        break;
                    case BACKGROUND_IN_GEOFENCE:
                        interval = 900000;
                        break;
                    case BACKGROUND_NO_MOTION:
                        interval = 1800000;
                        break;
                    case BACKGROUND_SELF_REGULATED:
                        // increase self
                        if(intervalMillis < 600000){
                            intervalMillis += 120000;
                        }
                        // set self
                        interval = intervalMillis;
                        break;
                }

                OpenpathLogging.d("update interval = " + interval);
                request.setInterval(interval);

                // Results are delivered on the handler thread's looper, so the callback and every
                // observer run on that background thread.
                this.locationClient.requestLocationUpdates(request, locationCallback, this.handler.getLooper());
                currentMode = mode;
            }
        }
    }

    /**
     * Pending handler messages are removed before the thread quits, and closed logs whether
     * quitSafely succeeded. context, currentMode and lastLocation are left as they were.
     */
    public final void close(){
        boolean closed = false;
        synchronized (lock){
            if (locationClient != null) {
                locationClient.removeLocationUpdates(locationCallback);
            }

            if(handler != null){
                handler.removeCallbacksAndMessages(null);
            }

            if(handlerThread != null){
                closed = handlerThread.quitSafely();
                handlerThread.interrupt();
            }

            locationClient = null;
            handler = null;
            handlerThread = null;

            observers = null;
        }
        OpenpathLogging.d("location service closed " + closed);
    }

}
