/*
 * Records one scan result; entries are keyed by device address, so a repeat sighting replaces the
 * earlier BLEPeripheral.
 */
package com.tordafen.BluIDSDK.utils

import android.bluetooth.le.ScanResult

import com.tordafen.BluIDSDK.models.BLEPeripheral

suspend fun storeScannedPeripheral(central: BLECentral, result: ScanResult) {
    central.m_scannedDevicesLock.lock()
    central.m_scannedDevices.put(result.device.address, BLEPeripheral(result))
    central.m_scannedDevicesLock.unlock()
    // Publishing and rescanning happen after unlock, so the lock guards only the map write.
    central.sendScannedResult()
    central.bleDiscoveryScanner()
}
