// Stand-in for the proprietary HID/ASSA ABLOY Mobile Keys SDK (com.assaabloy.mobilekeys), which cannot be had: only the members the app and com.selbevia call.
package com.assaabloy.mobilekeys.api;

import android.app.Notification;

import com.assaabloy.mobilekeys.api.ble.OpeningTrigger;
import com.assaabloy.mobilekeys.api.ble.ScanConfiguration;

/** Scanning and HCE switches of this device; the radio itself is out of reach of the JVM. */
public final class ReaderConnectionController {
    private final ScanConfiguration scanConfiguration;
    private boolean scanning;
    private boolean hceEnabled;
    private Notification foregroundNotification;

    ReaderConnectionController(ScanConfiguration scanConfiguration) {
        this.scanConfiguration = scanConfiguration;
    }

    public ScanConfiguration getScanConfiguration() {
        return scanConfiguration;
    }

    public void enableHce() {
        hceEnabled = true;
    }

    public void disableHce() {
        hceEnabled = false;
    }

    public boolean isHceEnabled() {
        return hceEnabled;
    }

    public void startForegroundScanning(Notification notification) {
        if (notification == null) {
            throw new IllegalArgumentException("A foreground notification is required");
        }
        foregroundNotification = notification;
        scanning = true;
    }

    public void stopScanning() {
        scanning = false;
        foregroundNotification = null;
        for (OpeningTrigger trigger : scanConfiguration.getRootOpeningTrigger().getOpeningTriggers()) {
            trigger.onStop();
        }
    }

    public boolean isScanning() {
        return scanning;
    }
}
