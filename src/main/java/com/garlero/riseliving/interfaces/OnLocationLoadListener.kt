/*
 * A single callback with a nullable LatLng, so implementers must handle a null location.
 */
package com.garlero.riseliving.interfaces

import com.google.android.gms.maps.model.LatLng

interface OnLocationLoadListener {
    fun onLocationLoaded(latLng: LatLng?)
}
