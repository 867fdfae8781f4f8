package com.dallanex.kastlesdk.ble.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEServiceEngine;
import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.geofence.KSGeofenceUtil;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * BroadCastReceiver to determine the completion of BLE service initialization events.
 */
public class KSBLESetupCompletedReceiver extends BroadcastReceiver {

    /*
     * Inside this receiver, on receiving the custom action "SETUP_BLE_MODEL",
     * checks for the completion of all setup functionality in KSBLEServiceDataModel class as well as the BLE service running flag.
     * Upon confirming completion, turns on the initialization flag and creates a fresh geofence to start fresh BLE functionality.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // getAction() can be null, so it is checked before the literal "SETUP_BLE_MODEL"
        // comparison. While both flags below hold, every matching broadcast creates a geofence and
        // schedules timers again, not just the first one.
        if (intent.getAction() != null && intent.getAction().equals("SETUP_BLE_MODEL")) {
            DallanexLogger.i("KSBLESetupCompletedReceiver", "BLE Service Data Model Setup Completed");
            KSBLEServiceDataModel ksbleServiceDataModel = KSBLEServiceDataModel.getInstance();

            // Check if the setup is completed and BLE service is running
            if (ksbleServiceDataModel.isSetupCompleted() && ksbleServiceDataModel.isBLEServiceRunning()) {
                // Set the initialization flag
                if (!ksbleServiceDataModel.isIsInitializationDone()) {
                    // This receiver only ever sets the flag to true and never clears it.
                    KSBLEServiceDataModel.getInstance().setIsInitializationDone(true);
                }

                // Create a new geofence for BLE functionality
                KSGeofenceUtil.createGeofence(context);
                // Schedule BLE Processing Timers
                KSBLEServiceEngine.getInstance().scheduleBLEProcessTimers();
            }
        }
    }
}
