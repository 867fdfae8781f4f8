/*
 * Location helpers: one measures the distance between two coordinates with Location.distanceTo,
 * and one geocodes an address off the main thread and reports the first match, or null, back on
 * the main thread.
 */
package com.garlero.riseliving.ui.util.geolocations

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.Location

import com.google.android.gms.maps.model.LatLng
import com.garlero.riseliving.interfaces.OnLocationLoadListener

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

class MapUtils {
    companion object {

        fun getDistanceInMeters(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Float {
            // Only latitude and longitude are set, and the provider name is empty, so the result
            // depends only on the two coordinate pairs and is in meters.
            val loc1 = Location("")
            loc1.latitude = lat1
            loc1.longitude = lon1

            val loc2 = Location("")
            loc2.latitude = lat2
            loc2.longitude = lon2

            return loc1.distanceTo(loc2)
        }

        fun getLocationFromAddress(
            context: Context?,
            strAddress: String?,
            onLocationLoadListener: OnLocationLoadListener
        ) {
            // A new scope is created on each call and is not tied to any lifecycle, so the caller
            // cannot cancel the lookup.
            CoroutineScope(Dispatchers.IO).launch {
                // A null context skips the whole lookup, and the listener is never called.
                context?.let {
                    val coder = Geocoder(context)
                    try {
                        Timber.d("getLocationFromAddress, address: %s", strAddress)
                        // A null address also ends without any callback, unlike a lookup that
                        // finds no match.
                        if (strAddress != null) {
                            // The blocking geocoder call runs on the IO dispatcher; it asks for up
                            // to five matches, but only the first is used.
                            val addresses: List<Address>? = coder.getFromLocationName(strAddress, 5)
                            val address = addresses?.firstOrNull()
                            withContext(Dispatchers.Main) {
                                if (address != null) {
                                    onLocationLoadListener.onLocationLoaded(
                                        LatLng(
                                            address.latitude,
                                            address.longitude
                                        )
                                    )
                                } else {
                                    onLocationLoadListener.onLocationLoaded(null)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any failure, such as a geocoder I/O error, is reported to the listener
                        // as null on the main thread.
                        e.printStackTrace()
                        withContext(Dispatchers.Main) {
                            onLocationLoadListener.onLocationLoaded(null)
                        }
                    }
                }
            }
        }
    }

}
