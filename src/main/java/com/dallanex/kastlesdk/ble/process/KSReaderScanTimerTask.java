/*
 * Runs one cycle of the periodic BLE scan, deciding whether to wait, stop scanning to save power,
 * or restart the scan. An open connection gets 6 seconds from its last connect time before it is
 * forced closed. A running scan is left alone until the default scan delay has passed since it
 * started. Low-power and movement checks can stop scanning without re-arming the timer. Otherwise
 * the cycle stops the scan, pauses, reschedules itself, retries step-detector registration and
 * starts a new scan, arming the reader process timer 200 ms later.
 */
package com.dallanex.kastlesdk.ble.process;

import android.content.Context;
import android.os.Build;

import com.dallanex.kastlesdk.DallanexManager;
import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.ble.KSBLESensorManager;
import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.ble.util.KSPermissionUtil;
import com.dallanex.kastlesdk.dormakaba.DormakabaUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSAppPreference;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

import java.util.TimerTask;

/**
 * This class is use start/stop reader scanning periodically
 **/
public class KSReaderScanTimerTask extends TimerTask {

    @Override
    public void run() {
        DallanexLogger.i("KSReaderScanTimerTask", "Scan timer run");
        boolean isBLEDeviceConnected = KSBLEServiceEngine.getInstance().isDeviceConnected();
        if (isBLEDeviceConnected) { // Device already Connected
            // For example, a connection made at 10000 ms and checked at 13000 ms gives 3000, so
            // both timers are pushed out (3000 and 3200 ms). From 16000 ms on, diff is 0 or less
            // and the device is disconnected.
            long diff = (KSBLEServiceDataModel.getInstance().getLastReaderConnectTime() + 6000) - System.currentTimeMillis(); // Disconnect the device after 6 seconds from last connection time
            if (diff > 0) { // Restart the timer delay until the time has elapsed
                KSBLEServiceEngine.getInstance().reScheduleTimers(diff, diff + 200L);
                DallanexLogger.i("KSReaderScanTimerTask", "Just waiting for gatt connection callback");
                return;
            } else {
                DallanexLogger.i("KSReaderScanTimerTask", "run ->disconnectDevice: force disconnection devicebecause last reader " +
                        "connect time millisecond found 0 or less then 0");
                // After the forced disconnect there is no return, so control falls through to the
                // power checks and the scan restart below.
                KSBLEServiceEngine.getInstance().disconnectDevice(null);
            }
        } else {
            boolean isScannerRunning = KSBLEServiceDataModel.getInstance().isScanningInProgress();
            if (isScannerRunning) {
                // This is the time left until the scan has run for the default delay. A scan
                // started 1000 ms ago with a 4000 ms delay gives 3000, and the scan timer is
                // re-armed for that amount.
                long diff = (KSBLEServiceDataModel.getInstance().getLastReaderScanStartTime() + KSBLEServiceEngine.getInstance().getDefaultScanDelayTime()) - System.currentTimeMillis();
                if (diff > 0) {
                    DallanexLogger.i("KSReaderScanTimerTask", "reschedule timer");
                    KSBLEServiceEngine.getInstance().reScheduleScanTimer(diff);
                    return;
                }
            }
        }

        // The scan stops 15 s after the recorded low-power scanning time. Returning here skips the
        // rescheduling below, so this run does not re-arm the scan timer.
        if (KSUserPreferenceUtil.isLowPowerAccessMode() && !KSBLEManager.getInstance().isHomeScreenInFront() && (KSBLEServiceDataModel.getInstance().getLowPowerModeScanningTime() + 15000) < System.currentTimeMillis()) { //Low power mode and 15 seconds completed
            DallanexLogger.i("KSReaderScanTimerTask", "Low power mode scan time elapsed now");
            KSBLEServiceEngine.getInstance().stopBLEScanner();
            return;
        }

        if (!KSUserPreferenceUtil.isLowPowerAccessMode()) { //High power BLE Scanning
            long lastStepDetectedTime = KSBLEServiceDataModel.getInstance().getLastStepDetectedTime();
            if (((lastStepDetectedTime + 120000) < System.currentTimeMillis()) && !KSBLEManager.getInstance().isHomeScreenInFront()) { //If no movement noted in last two min (120 sec) and home screen not in front
                if ((KSAppPreference.getGeofenceEntryTime() < System.currentTimeMillis())) { //After geofence entry delay, stop ble scanning
                    Context context = DallanexManager.getInstance().getAppContext();
                    // On Android 10 and later the step detector is registered below only with this
                    // permission, so without it a stale step time does not stop scanning. A null
                    // context falls to the stop branch.
                    if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !KSPermissionUtil.hasActivityRecognitionPermissionGranted(context)) {
                        DallanexLogger.i("KSReaderScanTimerTask", "Activity Recognition permission is not granted. Not stopping BLE Scanning.");
                    } else {
                        DallanexLogger.i("KSReaderScanTimerTask", "Device not in movement");
                        KSBLEServiceEngine.getInstance().stopBLEScanner();
                        return;
                    }
                }
            }
        }

        DallanexLogger.i("KSReaderScanTimerTask", "Stop scanning");
        KSBLEServiceEngine.getInstance().stopScanningFromTimer();
        long defaultScanDelay = 200;
        // The pause is longer when a connection existed at the start of this run, even if it was
        // force-disconnected above.
        if (isBLEDeviceConnected) {
            defaultScanDelay = 600;
        }
        try {
            Thread.sleep(defaultScanDelay); //Give some delay for stop operation
        } catch (InterruptedException e) {
            DallanexLogger.e("KSReaderScanTimerTask", null, e);
        }
        // The next cycle is armed before the start attempt, so it runs even if starting the scan
        // fails.
        KSBLEServiceEngine.getInstance().reScheduleScanTimer(KSBLEServiceEngine.getInstance().getDefaultScanDelayTime()); //Programmed next scan after some delay
        KSBLESensorManager sensorManager = KSBLESensorManager.getInstance();
        // Registration is retried only while the BLE service runs and the detector is
        // unregistered. Below Android 10 nothing here registers it.
        if (!sensorManager.isStepDetectorRegistered() && KSBLEServiceDataModel.getInstance().isBLEServiceRunning()) { //Try to register again
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && KSPermissionUtil.hasActivityRecognitionPermissionGranted(DallanexManager.getInstance().getAppContext())) {
                boolean registered = sensorManager.registerForStepDetectorSensor();
                DallanexLogger.i("KSReaderScanTimerTask", "Step Detector Sensor is registered : " + registered);
            }
        }
        if (KSBLEServiceEngine.getInstance().startBLEReaderScanning()) {
            DallanexLogger.i("KSReaderScanTimerTask", "Start Scanning successfully");
            if (DormakabaUtil.INSTANCE.shouldPerformRfHardwareActive()) {
                DallanexLogger.i("KSReaderScanTimerTask", "Will start RF interface");
                DallanexManager.getInstance().fetchDormaInteractor().isRFInterfaceActive();
            }
            // The recorded start time is what the next run uses to decide whether the scan has run
            // long enough. A failed start leaves the previous value in place.
            KSBLEServiceDataModel.getInstance().setLastReaderScanStartTime(System.currentTimeMillis());
            KSBLEServiceEngine.getInstance().reScheduleReaderProcessTimer(200L); //Reader process timer call after 200 ms
        } else {
            DallanexLogger.i("KSReaderScanTimerTask", "Start Scanning failed");
        }
    }
}
