package com.dallanex.kastlesdk.ble.bluetooth;

import com.dallanex.kastlesdk.ble.model.KSBLEDevice;

/**
 * A scanner of one kind of device (the SDK's readers, Telmetia locks): starts and stops scans and
 * processes what they find.
 */
public interface KSBLEScanner {
    long getLastBLEScannedStartTime();

    void updateLastBLEScannedStartTime(long lastScannedStartTime);

    boolean isScanningInProgress();

    void updateScanningInProgress(boolean isScanInProgress);

    void process(KSBLEDevice device);

    boolean startScan();

    boolean startScan(long scanningTime);

    void stopScan();
}
