/*
 * Receives the geofence broadcasts sent through the engine's PendingIntent. It decodes the event
 * and takes the request id (a building id string) of the first triggering geofence. On enter it
 * may queue a readers data refresh and starts the BLE service unless the enterprise is residential
 * without hands-free support. It then reports entry through KSGeofenceUtil with code 52, subject
 * to a ten-minute repeat check. On exit it clears the in-geofence flag, stores the exit time plus
 * a five-minute buffer and reports code 44.
 */
package com.dallanex.kastlesdk.geofence;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.text.TextUtils;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofenceStatusCodes;
import com.google.android.gms.location.GeofencingEvent;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.services.api.KSUpdateReadersDataService;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;

import java.util.Calendar;
import java.util.List;

public class KSGeofenceTransitionReceiver extends BroadcastReceiver {

    private static final String TAG = "com.dallanex.kastlesdk.geofence.KSGeofenceTransitionReceiver";
    /**
     * 300000 ms (five minutes), added to the exit time that processExitEvent stores.
     */
    public static final long GEOFENCE_ENTRY_BUFFER_TIME = 300000L;

    /**
     * Set on each broadcast so that processEnterTransition can enqueue the refresh work with it.
     */
    public Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        DallanexLogger.i(TAG, "Geofence event trigger");
        mContext = context;
        GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
        // Events with an error only have their status code string logged.
        if (geofencingEvent != null && !geofencingEvent.hasError()) {
            int transition = geofencingEvent.getGeofenceTransition();
            List<Geofence> list = geofencingEvent.getTriggeringGeofences();
            // When several geofences trigger together, only the first one is handled.
            if (list != null && list.size() > 0) {
                DallanexLogger.i(TAG, "TRANSITION =" + transition + " ids = " + list.toString());
                if (transition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    DallanexLogger.i(TAG, "Geofence enter event");
                    // Get the request_id corresponding to the triggered geofence
                    processEnterTransition(list.get(0).getRequestId(), geofencingEvent.getTriggeringLocation());
                } else if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
                    DallanexLogger.i(TAG, "Geofence exit event");
                    processExitEvent(list.get(0).getRequestId(), geofencingEvent.getTriggeringLocation());
                } else {
                    // Log the unexpected transition.
                    DallanexLogger.e(TAG, "Transition:" + transition);
                }
            }
        } else if (geofencingEvent != null) {
            // Log the error code
            DallanexLogger.e(TAG, GeofenceStatusCodes.getStatusCodeString(geofencingEvent.getErrorCode()));
        }
    }

    public void processEnterTransition(String id, Location location) {
        long readersRefreshTime = KSAppPreference.getReadersRefreshTime();
        // Passes the stored refresh time and 604800000 ms (seven days) to KSBLEUtil.hasDatePassed.
        // When that returns true, a FETCH_READERS_DATA job is queued.
        boolean isRefreshTime = KSBLEUtil.hasDatePassed(readersRefreshTime, 604800000L);
        if (isRefreshTime) {
            DallanexLogger.i(TAG, "Geofence: Readers data refresh");
            Intent mIntent = new Intent("FETCH_READERS_DATA");
            KSUpdateReadersDataService.enqueueWork(mContext, mIntent);
        }
        boolean isResidential = KSAppPreference.isEnterpriseTypeResidential();
        // Same as: not residential, or residential with hands-free support.
        if (!isResidential || (isResidential && KSAppPreference.isHandfreeSupportedForResidential())) {
            KSBLEManager.getInstance().startBLEService(2, true);
        }
        // If the device is already flagged as inside, an entry is reported only when at least
        // 600000 ms (ten minutes) have passed since the stored entry time. For example, a new
        // event nine minutes after the stored time reports nothing.
        boolean alreadyInGeofence = KSAppPreference.isAleradyInGeofence();
        Calendar calendar = Calendar.getInstance();
        long geofenceenterTime = calendar.getTimeInMillis();
        if (alreadyInGeofence) {
            long lastenterTime = KSAppPreference.getGeofenceEntryTime();
            if (geofenceenterTime - lastenterTime >= 600000L) {
                // An empty request id skips the report, though the BLE service may already have
                // been started above.
                if (!TextUtils.isEmpty(id)) {
                    KSGeofenceUtil.invokeBuildingEntryExit(id, location, 52);
                }
            }
        } else {
            if (!TextUtils.isEmpty(id)) {
                KSGeofenceUtil.invokeBuildingEntryExit(id, location, 52);
            }
        }
    }

    public void processExitEvent(String id, Location location) {
        Calendar calendar = Calendar.getInstance();
        long exittime = calendar.getTimeInMillis();
        // Clearing the flag lets the next enter event report at once, without the ten-minute
        // check.
        KSAppPreference.setAlreadyInGeoFence(false);
        // An exit at time T stores T + 300000.
        KSAppPreference.setGeofenceExitTime(exittime + GEOFENCE_ENTRY_BUFFER_TIME);
        if (!TextUtils.isEmpty(id)) {
            KSGeofenceUtil.invokeBuildingEntryExit(id, location, 44);
        }
    }
}
