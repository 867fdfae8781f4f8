package com.norvevik.mobileaccesscore;

/**
 * What the BLE scanner asks of the manager of the reader connections.
 */
public interface ReaderManager {
    boolean isBluetoothEnabled();
}
