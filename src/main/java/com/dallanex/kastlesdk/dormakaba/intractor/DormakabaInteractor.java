/*
 * Declares the Dormakaba offline operations the kastle SDK offers: key-file activation, reader
 * timeout and unlock RSSI tuning, backend registration and sync, card creation, and state-callback
 * handling.
 */
package com.dallanex.kastlesdk.dormakaba.intractor;

import com.dallanex.kastlesdk.dormakaba.callbacks.KSOfflineStateCallback;

public interface DormakabaInteractor {
    void activateNeonFile();
    void deActivateNeonFile();
    void isRFInterfaceActive();
    boolean isRegisterWithBackend();
    void registerDormkabaStateCallback(KSOfflineStateCallback stateCallback);
    void setReaderTimeoutMillis(int millis);
    void setUnlockRssi(int rssi);
    void startCardCreation();
    void startRegistration();
    void startSync();
    void unRegisterDormkabaStateCallback();
    void unregisterDormakaba();
}
