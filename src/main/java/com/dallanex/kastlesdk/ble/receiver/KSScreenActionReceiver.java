package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;
import com.dallanex.kastlesdk.storage.preference.KSUserPreferenceUtil;

/**
 * BroadCastReceiver class to listen to screen on/off event on device.
 */
public class KSScreenActionReceiver extends BroadcastReceiver {

    /*
     * Inside this receiver, check the intent action for ACTION_SCREEN_OFF and ACTION_SCREEN_ON.
     * If it matches the action for screen off, sets the screen off power state in KSBLEServiceDataModel class.
     * If it matches the action for screen on, sets the screen on power state in KSBLEServiceDataModel class.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // The singleton is fetched before the action check. Actions other than screen on/off are
        // ignored.
        KSBLEServiceDataModel bleServiceDataModel = KSBLEServiceDataModel.getInstance();
        if (intent.getAction() != null) {
            if (intent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
                // If the intent is to power off the screen
                DallanexLogger.i("KSScreenActionReceiver", "Low Power Mode - Screen Off");
                // Screen off only clears the flag. No scanning or timers are stopped here.
                bleServiceDataModel.setIsDeviceScreenActionOn(false);
            } else if (intent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
                // If the intent is to power on the screen
                DallanexLogger.i("KSScreenActionReceiver", "Low Power Mode - Screen On");
                bleServiceDataModel.setIsDeviceScreenActionOn(true);
                // The screen-on time is recorded on every screen-on, including outside low power
                // mode.
                bleServiceDataModel.setDeviceScreenActionOnTime(System.currentTimeMillis());

                // run the scheduler if it's low power mode type and BLE service is running
                if (KSUserPreferenceUtil.isLowPowerAccessMode()) {
                    DallanexLogger.i("KSScreenActionReceiver", "Low power mode and screen is powered ON");
                    // If the service is not running, nothing is scheduled and the two timestamps
                    // below stay unchanged.
                    if (bleServiceDataModel.isBLEServiceRunning()) {
                        // Both timestamps restart from the moment the screen came on.
                        bleServiceDataModel.setLowPowerModeScanningTime(System.currentTimeMillis());
                        bleServiceDataModel.setLastStepDetectedTime(System.currentTimeMillis());

                        // Set default time to start scanning
                        KSBLEServiceEngine.getInstance().setDefaultScanDelayTimeForLowPowerMode();
                        // The default low power delay is set before the immediate process is
                        // scheduled.
                        KSBLEServiceEngine.getInstance().scheduleForImmediateProcess();

                        DallanexLogger.i("KSScreenActionReceiver", "Low Power Mode - Scanning and Processing Scheduled");
                    }
                }
            }
        }
    }
}
