/*
 * Runs BLE scans one scanner at a time: startScan replaces any current scanner with a new
 * BleScanner, while stop and pause forward to the stored one and skip when none exists.
 */
package com.oblevex.justinmobile.obscured

import android.bluetooth.BluetoothManager
import android.content.Context
import androidx.annotation.VisibleForTesting
import com.oblevex.justinmobile.sdk.common.TechnologyVersion
import com.oblevex.justinmobile.sdk.exceptions.JustinException
import kotlin.ExperimentalUnsignedTypes

@ExperimentalUnsignedTypes
open class ScanController(@get:VisibleForTesting open val context: Context) {

    /**
     * Open so tests can substitute the checker; each startScan call makes a new one.
     */
    @VisibleForTesting
    open fun createPermissionChecker() : PermissionChecker2 =  PermissionChecker2(context)


    @get:VisibleForTesting
    var scanner: ProximityScanner? = null

    interface ScanCallback2 {
        fun onDeviceFound(justinDevice: ScannedDevice?)
        fun onScanError(justinException: JustinException)
    }

    fun stopScan() {
        if(scanner != null) {
            scanner!!.stopScan()
        }
    }

    fun pauseScan() {
        if(scanner != null) {
            scanner!!.halt()
        }
    }

    @Throws(JustinException::class)
    fun startScan(technologyVersion: TechnologyVersion, scanInterval: Int, callback: ScanCallback2) {

        val bluetoothManager =
            context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
        val permissionChecker = createPermissionChecker()
        // The previous scanner is stopped before a new one replaces it in the field.
        stopScan()
        val scannerInternal = BleScanner(this.context, technologyVersion, bluetoothManager, permissionChecker)
        scannerInternal.startScan(scanInterval, callback)
        // Assigned only after startScan returns, so if it throws the field keeps the already
        // stopped older scanner.
        scanner = scannerInternal

    }

}
