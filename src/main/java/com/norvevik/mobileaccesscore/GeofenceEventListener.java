package com.norvevik.mobileaccesscore;

/**
 * The service's geofenceEventListener. The service creates it and calls nothing on it.
 */
public final class GeofenceEventListener {
}
