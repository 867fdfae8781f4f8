/*
 * Forwards HCE switching and scanning calls to the device SDK's reader controller that
 * OrigoMobileKeysApi.initialize wraps. It also keeps the scan configuration given there so callers
 * can read it back.
 */
package com.selbevia.origo.api;

import android.app.Notification;

import com.assaabloy.mobilekeys.api.ReaderConnectionController;
import com.selbevia.origo.api.ble.OrigoScanConfiguration;

public final class OrigoReaderConnectionController {
    private final ReaderConnectionController aamsRef;
    private final OrigoScanConfiguration scanConfiguration;

    public OrigoReaderConnectionController(ReaderConnectionController aamsRef, OrigoScanConfiguration scanConfiguration) {
        this.aamsRef = aamsRef;
        // Kept only for getScanConfiguration; the device controller received its configuration
        // through initialize.
        this.scanConfiguration = scanConfiguration;
    }

    public OrigoScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void enableHce() {
        aamsRef.enableHce();
    }

    public void disableHce() {
        aamsRef.disableHce();
    }

    public void startForegroundScanning(Notification notification) {
        aamsRef.startForegroundScanning(notification);
    }

    public void stopScanning() {
        aamsRef.stopScanning();
    }

    public boolean isScanning() {
        return aamsRef.isScanning();
    }
}
