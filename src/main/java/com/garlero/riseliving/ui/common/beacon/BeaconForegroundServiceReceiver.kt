/*
 * Turns an incoming broadcast into a request to the shared BeaconHelper to stop beacon scanning;
 * nothing happens when the context is null.
 */
package com.garlero.riseliving.ui.common.beacon

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class BeaconForegroundServiceReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        context?.let { BeaconHelper.getInstance(it).stopBeaconService() }
    }
}
