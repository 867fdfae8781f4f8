/*
 * Listens for the platform's location-provider change broadcast and passes the current on/off
 * state to KSBLEManager, logging it on the way.
 */
package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * Tells KSBLEManager when the device's location setting is switched on or off.
 */
public class KSLocationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action, or a null action, is ignored.
        if (intent.getAction() != null && LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            // The state is read again from the device settings through KSBLEUtil, since the
            // broadcast itself carries no on/off value here.
            boolean isLocationEnabled = KSBLEUtil.isLocationProviderEnabled(context);
            DallanexLogger.i("KSLocationReceiver", "Device Location Settings is On : " + isLocationEnabled);
            KSBLEManager.getInstance().updateLocationProviderState(isLocationEnabled);
        }
    }
}
