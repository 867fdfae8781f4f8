package com.dallanex.kastlesdk.services.api;

import android.location.Location;

/**
 * Holds the last location that KSTelmetiaLocationUtil received.
 */
public class LocationUtil {
    public static Location sLastKnownLocation;

    /**
     * Null until a location has been received.
     */
    public static Location getLastKnownLocationData() {
        return sLastKnownLocation;
    }
}
