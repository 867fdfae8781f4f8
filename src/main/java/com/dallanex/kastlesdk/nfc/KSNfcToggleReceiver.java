/*
 * Reacts to NFC adapter state broadcasts. Only settled on and off states are handled: each one is
 * logged, the NFC status is saved through KSNFCUtils, and the on/off value is sent to
 * KSBLEManager.
 */
package com.dallanex.kastlesdk.nfc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;

import com.dallanex.kastlesdk.ble.KSBLEManager;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * Follows the device's NFC switch: saves the NFC status for the NFC module and reports it.
 */
public class KSNfcToggleReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (NfcAdapter.ACTION_ADAPTER_STATE_CHANGED.equals(intent.getAction())) {
            // A missing extra counts as off.
            int state = intent.getIntExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_OFF);
            // Transitional states such as turning on or turning off are skipped, so each switch is
            // reported once, when it settles.
            if (state == NfcAdapter.STATE_ON || state == NfcAdapter.STATE_OFF) {
                boolean isOn = state == NfcAdapter.STATE_ON;
                DallanexLogger.i("KSNfcToggleReceiver", "Device NFC Settings is On : " + isOn);
                KSNFCUtils.saveNfcStatus();
                KSBLEManager.getInstance().sendNFCUpdate(isOn, null);
            }
        }
    }
}
