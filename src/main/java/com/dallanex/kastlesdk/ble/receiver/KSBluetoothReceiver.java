package com.dallanex.kastlesdk.ble.receiver;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * BroadCastReceiver class to listen to bluetooth disabled/enabled event in the device.
 */
public class KSBluetoothReceiver extends BroadcastReceiver {

    /*
     * Inside this receiver, use the EXTRA_STATE constant from BluetoothAdapter to get the current state of the bluetooth.
     * Update the device Bluetooth state variable based on it.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        // Check if the intent's action is the change in bluetooth state
        if (intent.getAction() != null && BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            DallanexLogger.i("KSBluetoothReceiver", "Receive Event on change in Bluetooth Settings");
            // A missing extra gives -1. Only STATE_OFF counts as disabled, so -1 and the
            // STATE_TURNING_* and STATE_ON values are all reported as Bluetooth on.
            final int bluetoothState = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1);

            // Check if the current state is turned off
            if (bluetoothState == BluetoothAdapter.STATE_OFF) {
                // Update the bluetooth active state to false if bluetooth is turned off
                KSBLEManager.getInstance().updateBluetoothState(false);
                DallanexLogger.i("KSBluetoothReceiver", "Device Bluetooth Settings is On : false");
            } else {
                // Update the bluetooth active state to true otherwise
                KSBLEManager.getInstance().updateBluetoothState(true);
                DallanexLogger.i("KSBluetoothReceiver", "Device Bluetooth Settings is On : true");
            }
        }
    }
}
