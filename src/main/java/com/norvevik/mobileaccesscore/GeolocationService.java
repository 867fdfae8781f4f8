/*
 * Holds the newest TimedLocation, set through a ProximityListener, and turns it into either raw
 * coordinate values or a hashed proximity token; both ignore fixes more than an hour old. start
 * creates a background HandlerThread and builds the listener on it.
 */
package com.norvevik.mobileaccesscore;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import at.favre.lib.crypto.bcrypt.BCrypt;

import java.util.ArrayList;

/**
 * keeps the device's last known location and builds proximity values from it
 *
 */
public final class GeolocationService{

    public final Object lock = new Object();
    public HandlerThread handlerThread;
    public Handler handler;
    public ProximityListener listener;
    public TimedLocation lastLocation = null;

    /**
     * starts geolocation service
     */
    public final void start(){
        synchronized (lock){
            handlerThread = new HandlerThread("geolocation", Process.THREAD_PRIORITY_BACKGROUND);
            handlerThread.start();

            handler = new Handler(handlerThread.getLooper());
            // The listener is created on the new thread, so listener is still null when start
            // returns and stays null until this posted task runs.
            handler.post(() -> listener = new ProximityListener(this));
            OpenpathLogging.d("TitaniumGeolocationService started");
        }
    }

    public final ArrayList<Double> getLocationValues(){
        final ArrayList<Double> locationValues = new ArrayList<>();

        // Needs a fix at most 3600000 ms old whose accuracy is not above 500 m; otherwise the list
        // is returned empty, never partly filled.
        if(lastLocation != null
                && (System.currentTimeMillis() - lastLocation.fixTimeMillis) <= 3600000
                && !(lastLocation.getAccuracy() > 500f)){
            locationValues.add(lastLocation.getLatitude());
            locationValues.add(lastLocation.getLongitude());
            locationValues.add((double)lastLocation.getAccuracy());

            OpenpathLogging.d("valid prox " + (locationValues.size() == 3));
        }

        return locationValues;
    }

    /**
     * decimalPlacesToRound is a scale factor: 1000 keeps three decimals, so latitude 59.91234
     * gives roundLat 59912 and diffLatitude about 0.00034. Only the timestamp and the rounded
     * values are hashed with bcrypt at cost 8, while the offsets and the accuracy follow in plain
     * text. Latitude and longitude times the factor must fit in an int. Returns an empty string
     * when there is no fix or it is over an hour old; accuracy is not checked here.
     */
    public final String buildProximityToken(final double decimalPlacesToRound){
        if(lastLocation != null && (System.currentTimeMillis() - lastLocation.fixTimeMillis) <= 3600000 ){
            final double latitude = lastLocation.getLatitude();
            final double longitude = lastLocation.getLongitude();
            final double accuracy = lastLocation.getAccuracy();

            final int roundLat = (int) Math.round(latitude * decimalPlacesToRound);
            final int roundLon = (int) Math.round(longitude * decimalPlacesToRound);
            final String timestamp = String.valueOf(System.currentTimeMillis());
            final double diffLatitude = latitude - roundLat/decimalPlacesToRound;
            final double diffLongitude = longitude - roundLon/decimalPlacesToRound;

            final String value = timestamp + ":" + roundLat + ":" + roundLon;

            final String token = "ppv1:" +
                    BCrypt.withDefaults().hashToString(8, value.toCharArray()) +
                    ":" +
                    timestamp +
                    ":" +
                    diffLatitude +
                    ":" +
                    diffLongitude +
                    ":" +
                    accuracy;

            return token;
        }

        return "";
    }

}
