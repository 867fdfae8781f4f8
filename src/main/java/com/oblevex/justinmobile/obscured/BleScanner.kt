/*
 * Runs Bluetooth LE scans on the platform scanner for the base ProximityScanner. startPlatformScan
 * starts a low-latency scan with an empty filter list, and the inner callback forwards every
 * result, single or batched, as RSSI, device and raw advertisement bytes to onDeviceFound. A
 * platform scan failure is logged with its error code and reported through failScan. The one
 * scanCallback instance is passed to both startScan and stopScan, which is how the platform
 * matches the stop request to the running scan.
 */
package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import com.oblevex.justinmobile.sdk.common.OpenForTesting
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

@OpenForTesting
@SuppressLint("MissingPermission")
open class BleScanner @Throws(JustinException::class) constructor(
  context: Context,
  technologyVersion: TechnologyVersion,
  bluetoothManager: BluetoothManager,
  blePermissionUtils: PermissionChecker2
) : ProximityScanner(context, technologyVersion, bluetoothManager, blePermissionUtils) {

  private val logger = LoggerFactory.getLogger(BleScanner::class.java)

  inner class BleScanCallback : ScanCallback() {

    override fun onScanResult(callbackType: Int, result: ScanResult) {
      super.onScanResult(callbackType, result)
      processScanResult(result)
    }

    override fun onBatchScanResults(results: List<ScanResult>) {
      for (result in results) {
        processScanResult(result)
      }
    }

    override fun onScanFailed(errorCode: Int) {
      super.onScanFailed(errorCode)
      logger.error("Scan failed with error code: $errorCode")
      failScan()
    }

    private fun processScanResult(result: ScanResult) {
      val rssi = result.rssi
      val device = result.device
      val scanData = result.scanRecord

      // Results without a scan record or raw record bytes are dropped without logging, so
      // onDeviceFound only ever receives non-null advertisement data.
      if (scanData != null && scanData.bytes != null) {
        onDeviceFound(rssi, device, scanData.bytes)
      }
    }
  }

  open val scanCallback: ScanCallback = BleScanCallback()

  override fun startPlatformScan() {
    val adapter = bluetoothAdapter

    // With no adapter or no LE scanner the safe calls skip startScan, so only the debug line is
    // logged and no scan runs.
    val scanner = adapter?.bluetoothLeScanner
    val scanSettings = ScanSettings.Builder()
      .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
      .build()
    // An empty filter list applies no filtering, so every advertisement the radio sees is
    // delivered to the callback.
    val filter = ArrayList<ScanFilter>()

    logger.debug("Starting post Lollipop scanning...")

    scanner?.startScan(filter, scanSettings, scanCallback)
  }

  override fun stopPlatformScan() {
    logger.debug("====== STOPPING Bluetooth Low Energy SCANNING ======")

    val adapter = bluetoothAdapter
    adapter?.bluetoothLeScanner?.stopScan(scanCallback)
  }

}
