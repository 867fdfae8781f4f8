package com.dallanex.kastlesdk.nfc;

import com.dallanex.kastlesdk.ble.KSBLEManager;

/**
 * This is a class for implementing functionalities related to NFC status
 */

public class KSNFCStatusInteractorImp implements KSNFCStatusInteractor {
    /**
     * Registration is handed to the KSBLEManager singleton; unregistering there takes no argument
     * naming which callback.
     */
    @Override
    public void registerCallback(KSNFCStatusCallback callback) {
        KSBLEManager.getInstance().registerNFCStatusCallback(callback);
    }

    @Override
    public void unregisterCallback() {
        KSBLEManager.getInstance().unregisterNFCStatusCallback();
    }
}
