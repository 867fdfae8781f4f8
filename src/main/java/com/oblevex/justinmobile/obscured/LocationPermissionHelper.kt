/*
 * Gives two yes-or-no answers about location: whether a location permission is held and whether a
 * location provider is switched on. hasLocationPermission returns the same answer as
 * isPermissionGranted.
 */
package com.oblevex.justinmobile.obscured

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.LocationManager

/**
 * Location checks that BLE scanning needs before Android 12.
 */
internal object LocationPermissionHelper {
    /**
     * Either fine or coarse location is enough, so a grant of coarse location alone still returns
     * true.
     */
    fun isPermissionGranted(context: Context): Boolean =
        context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    fun hasLocationPermission(context: Context): Boolean = isPermissionGranted(context)

    fun isLocationServiceEnabled(context: Context): Boolean {
        // A context that yields no LocationManager returns false instead of throwing.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }
}
