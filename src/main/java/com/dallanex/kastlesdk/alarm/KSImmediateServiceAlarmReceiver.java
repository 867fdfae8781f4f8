/*
 * Broadcast receiver that starts KSBLEService as a foreground service whenever its alarm is
 * delivered.
 */
package com.dallanex.kastlesdk.alarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEService;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * Triggered is a scheduled task gets certain time.
 */
public class KSImmediateServiceAlarmReceiver extends BroadcastReceiver {

    private static final String TAG = "KSImmediateServiceAlarmReceiver";
    public static final int REQUEST_CODE = 101;

    @Override
    public void onReceive(Context context, Intent intent) {
        DallanexLogger.i(TAG, "onReceive Immediate service alarm event");
        try {
            // startForegroundService can throw when the platform refuses the start. Any exception
            // is caught and logged, so the broadcast ends without the service running.
            context.startForegroundService(new Intent(context, KSBLEService.class));
        } catch (Exception e) {
            DallanexLogger.e(TAG, "onReceive Immediate service alarm event exception while" +
                    "scheduleImmediateService :: " + e.getMessage());
        }
    }
}
