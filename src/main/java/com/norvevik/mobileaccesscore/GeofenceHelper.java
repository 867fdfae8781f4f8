package com.norvevik.mobileaccesscore;

/**
 * Type of the service's geofenceHelper field. The service declares the field and uses nothing of it.
 */
public final class GeofenceHelper {
}
