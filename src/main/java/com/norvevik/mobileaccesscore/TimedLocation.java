package com.norvevik.mobileaccesscore;

import android.location.Location;

/**
 * understands how old a location is
 */
public final class TimedLocation extends Location {
    /**
     * Starts at 0 and is not copied from l, so it must be set after constructing.
     */
    public long fixTimeMillis;

    /**
     * copies the given location
     */
    public TimedLocation(Location l) {
        super(l);
    }
}
