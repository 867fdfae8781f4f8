package com.dallanex.kastlesdk.telmetia;

/**
 * The SDK's Telmetia (offline lock) set-up facade: the current set-up state, and starting the set-up.
 */
public interface KSTelmetiaCMSSetupInteractor {
    void getTelmetiaCMSSetupState(KSTelmetiaCMSSetupCallback callback);

    void startTelmetiaCMSSetup(KSTelmetiaCMSSetupCallback callback);
}
