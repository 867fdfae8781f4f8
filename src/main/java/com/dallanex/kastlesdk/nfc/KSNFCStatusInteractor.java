package com.dallanex.kastlesdk.nfc;

/**
 * This is an interactor class that contains the methods related to NFC status features
 */

public interface KSNFCStatusInteractor {
    /**
     * This method is responsible to register callback for receiving nfc status
     *
     * @param callback {@link KSNFCStatusCallback}
     */
    void registerCallback(KSNFCStatusCallback callback);

    /**
     * This method is responsible to un-register callback
     */
    void unregisterCallback();
}
