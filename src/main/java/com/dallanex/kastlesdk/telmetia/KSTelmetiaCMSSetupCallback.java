package com.dallanex.kastlesdk.telmetia;

import com.dallanex.kastlesdk.services.api.model.KSError;

/**
 * Progress of the Telmetia (offline lock) set-up: each state with its message, errors, and the end.
 */
public interface KSTelmetiaCMSSetupCallback {
    void onTelmetiaCMSSetupStateUpdate(int setupState, String message);

    void onTelmetiaCMSSetupError(KSError error);

    void onTelmetiaCMSSetupSuccess();
}
