/*
 * Carries the deferred start that KSBLEManager.startService posts to the main looper in hands-free
 * and low-power modes. Below Android 12, run calls startForegroundService directly. From Android
 * 12 it does so only while the app screen is recorded as on. Otherwise, or when the system throws
 * ForegroundServiceStartNotAllowedException, it falls back to the alarm from
 * KSBLEManager.scheduleImmediateService. Both paths need location permission and only log when it
 * is missing.
 */
package com.dallanex.kastlesdk.ble;

import android.app.ForegroundServiceStartNotAllowedException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSBLEUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * A Runnable whose action depends on kind. Kind 0 starts the BLE service: first is a Context and
 * second an Intent. No other kind is used. The fields are untyped, so mismatched arguments fail
 * with ClassCastException in run.
 */
public final class KSBLEManagerTask implements Runnable {

    /**
     * Chooses the branch in run. Any value other than 0 makes run return without doing anything.
     */
    public final int kind;
    public final Object target;

    public final Object first;

    public final Object second;

    public KSBLEManagerTask(Object target, int kind, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // Starts the BLE service (target is the KSBLEManager)
                Context context = (Context) first;
                Intent intent = (Intent) second;
                // Below Android 12 only the permission check applies before the foreground start.
                // Any exception is logged and not rethrown.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                    try {
                        if (KSBLEUtil.hasLocationPermission(context)) {
                            DallanexLogger.i("KSBLEManager", "startService: Start foreground service");
                            context.startForegroundService(intent);
                        } else {
                            DallanexLogger.i("KSBLEManager", "startService: location permission not granted");
                        }
                    } catch (Exception e) {
                        DallanexLogger.e("KSBLEManager", "startService: Exception: " + e.getMessage());
                    }
                } else {
                    try {
                        if (KSBLEUtil.hasLocationPermission(context)) {
                            // Screen state recorded in KSBLEServiceDataModel by onAppScreenOnOff
                            // serves as the foreground test.
                            boolean isInForeground = KSBLEServiceDataModel.getInstance().isIsAppScreenOn();
                            DallanexLogger.i("KSBLEManager", "startService: Start foreground serviceApp is in foreground :: " + isInForeground);
                            if (isInForeground) {
                                context.startForegroundService(intent);
                            } else {
                                KSBLEManager.scheduleImmediateService();
                            }
                        } else {
                            DallanexLogger.i("KSBLEManager", "startService: location permission not granted");
                        }
                    } catch (ForegroundServiceStartNotAllowedException e) {
                        DallanexLogger.e("KSBLEManager", "startService: ForegroundServiceStartNotAllowedException: " + e.getMessage());
                        KSBLEManager.scheduleImmediateService();
                    } catch (Exception e) {
                        DallanexLogger.e("KSBLEManager", "startService: Exception: " + e.getMessage());
                    }
                }
                return;
            default:
                return;
        }
    }
}
