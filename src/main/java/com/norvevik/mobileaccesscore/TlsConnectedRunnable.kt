/*
 * Runs when a TLS session forms with a reader. It clears the connect-error latch if this reader
 * set it, passes the reader to processReaderEvent, and may then store the reader's position for
 * geofencing. The position comes from the BLE manager's last location fix and is kept as "lat,lon"
 * text, keyed by reader id, in a per-user geofences preferences file. Each stored position is
 * followed by a call to updateGeofences.
 */
package com.norvevik.mobileaccesscore

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat

class TlsConnectedRunnable(
    val outer: ReaderEventListener,
    entry: ReaderConnection
) : ReaderEventListener.ReaderEventTask(entry) {

    override fun run() {
        val service = (outer as OpenpathForegroundService.ForegroundEventListenerImpl).service
        val readerId = reader.readerId
        service.sendDebugMessage("TLS connected for reader $readerId")

        OpenpathLogging.d("tls session formed with reader $readerId")

        // lastStatus holds the reader id from the last handled BLE connect error. A TLS session
        // with that same reader resets receiversRegistered, so a later connect error is handled
        // again.
        if (readerId == service.lastStatus) {
            service.receiversRegistered = false
            service.lastStatus = -1
        }

        service.processReaderEvent(reader)

        // remember the reader's position as a geofence when the last location fix is recent
        // and the reader has no stored position yet or has moved away from it
        service.bleManager.also { manager ->
            manager.analytics.prepare()
            val prefs = manager.context.getSharedPreferences("geofences-${manager.userId}", Context.MODE_PRIVATE)

            if (ContextCompat.checkSelfPermission(
                    manager.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && manager.lastLocation != null
            ) {
                val location: Location = manager.lastLocation!!
                // A fix time in the future counts as age zero rather than a negative age.
                val age = if (System.currentTimeMillis() > location.time) {
                    System.currentTimeMillis() - location.time
                } else {
                    0L
                }

                // Only fixes younger than three minutes (180000 ms) are used.
                if (age < 3 * 60 * 1000) {
                    val all = prefs.all
                    val key = readerId.toString()
                    val readerLoc = if (all.containsKey(key)) {
                        Location("").also {
                            val str = all[key] as String
                            // The stored text is split on the comma and each part is parsed as a
                            // float, so "12.5,40.25" reads back as latitude 12.5 and longitude
                            // 40.25, with float precision only.
                            it.latitude = str.split(",")[0].toFloat().toDouble()
                            it.longitude = str.split(",")[1].toFloat().toDouble()
                        }
                    } else {
                        null
                    }

                    // distanceTo returns metres, so a position is stored when the reader has none
                    // yet or the fix is more than 804 m from the stored one; a fix 500 m away
                    // changes nothing.
                    if (readerLoc == null || location.distanceTo(readerLoc) > 804) {
                        OpenpathLogging.v("adding geofence for reader $readerId")
                        // apply updates the preferences in memory at once and writes to disk in
                        // the background.
                        prefs.edit().putString(
                            key,
                            "${location.latitude},${location.longitude}"
                        )
                            .apply()
                        manager.updateGeofences()
                    }
                } else {
                    OpenpathLogging.v("not adding geofence for reader $readerId, location is to old")
                }
            }
        }
    }
}
