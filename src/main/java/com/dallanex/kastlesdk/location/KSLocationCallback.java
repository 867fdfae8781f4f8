package com.dallanex.kastlesdk.location;

import android.location.Location;

/**
 * Receives the location KSLocationManager fetched.
 */
public interface KSLocationCallback {
    void onLocationUpdate(Location location);
}
