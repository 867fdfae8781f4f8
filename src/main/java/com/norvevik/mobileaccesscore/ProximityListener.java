/*
 * Location observer that writes each received TimedLocation to its owner GeolocationService's
 * lastLocation, replacing the previous fix without any check.
 */
package com.norvevik.mobileaccesscore;

/**
 * stores received location updates on the geolocation service
 */
public final class ProximityListener implements FusedLocationManager.LocationObserver {
    public final GeolocationService owner;

    public ProximityListener(GeolocationService owner){
        this.owner = owner;
    }

    @Override
    public final void onLocationUpdate(TimedLocation l) {
        owner.lastLocation = l;
    }
}
