package com.dallanex.kastlesdk.ble.receiver;

import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import com.dallanex.kastlesdk.ble.model.KSBLEServiceDataModel;
import com.dallanex.kastlesdk.logger.utility.DallanexLogger;

/**
 * PhoneStateListener class to listen to phone call state events on the device.
 */
public class KSPhoneCallStateReceiver extends PhoneStateListener {

    /*
     * Inside this listener, compares the phone state change with call state offhook.
     * If it matches with the call state offhook, sets the same in singleton KSBLEServiceDataModel class.
     */
    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // Check if the call state matches with CALL_STATE_OFFHOOK (call received/in process)
        if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
            // The flag is true only while a call is active.
            DallanexLogger.i("KSPhoneCallStateReceiver", "Device Call State is CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(true);
        }
        else {
            // Idle (0) and ringing (1) both end up here and clear the flag.
            DallanexLogger.i("KSPhoneCallStateReceiver", "Device Call State is not CALL STATE OFF HOOK");
            KSBLEServiceDataModel.getInstance().setIsPhoneHookOff(false);
        }
    }
}
