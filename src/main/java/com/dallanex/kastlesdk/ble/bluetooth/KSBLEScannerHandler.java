package com.dallanex.kastlesdk.ble.bluetooth;

import android.os.Handler;

/**
 * Gives the scanners the handler their scan timers run on.
 */
public interface KSBLEScannerHandler {
    Handler getHandler();
}
