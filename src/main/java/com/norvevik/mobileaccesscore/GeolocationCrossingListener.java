package com.norvevik.mobileaccesscore;

/**
 * Type of the service's geoListener field. The service declares the field and uses nothing of it.
 */
public interface GeolocationCrossingListener {
}
