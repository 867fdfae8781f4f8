/*
 * Turns the providers-changed broadcast into EVENT_GPS_LOCATION_ON or EVENT_GPS_LOCATION_OFF on
 * EventBus. The choice depends on whether location is enabled overall, not on which provider
 * changed.
 */
package com.garlero.riseliving.ui.common.receiver

import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.location.LocationManagerCompat
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.common.rxBus.EventBus
import com.garlero.riseliving.ui.util.data.DataManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Tells the screens through EventBus when location services are switched on or off.
 */
@AndroidEntryPoint
class GPSLocationReceiver : Hilt_GPSLocationReceiver() {

    @Inject
    lateinit var dataManager: DataManager

    override fun onReceive(context: Context, intent: Intent) {
        // The Hilt-generated base injects dataManager in onReceive, so super must come first.
        super.onReceive(context, intent)
        if (intent.action != LocationManager.PROVIDERS_CHANGED_ACTION) return
        // Without a LocationManager the broadcast is dropped and no event is posted.
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return
        // This reads the device-wide location setting, so any provider change re-posts the current
        // state, even when it is the same as the last one.
        val event = if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            Event.EVENT_GPS_LOCATION_ON
        } else {
            Event.EVENT_GPS_LOCATION_OFF
        }
        EventBus.passEvent(Event().apply { this.event = event })
    }
}
