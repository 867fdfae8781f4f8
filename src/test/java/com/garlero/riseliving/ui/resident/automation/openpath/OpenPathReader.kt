package com.garlero.riseliving.ui.resident.automation.openpath

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.SystemClock
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import org.robolectric.Shadows.shadowOf

/**
 * The BLE reader at a door of the org's ACU (stubs/server OpenPathRoutes), played at the Android BLE API (Robolectric's
 * scanner): it advertises OpenPath's service UUID (FE04) and its name, "opr", the environment's letter ("p", prod), a
 * spare letter and, in base64, its reader id (low byte first), its code and its flags. Its flags say it takes no
 * connection (the ACU's BLE unlock path is not served): a phone that sees it has the door in range, and unlocks it
 * through the cloud.
 */
class OpenPathReader(private val readerId: Int) {
    private val adapter = BluetoothAdapter.getDefaultAdapter()
    private val device = adapter.getRemoteDevice("D4:3F:12:5A:0B:3C")

    /** One advertisement at [rssi], as the Bluetooth stack hands it to each running scan whose filters take it. */
    fun advertise(rssi: Int) {
        val name = "oprp0" + Base64.getEncoder().encodeToString(ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(readerId).array())
        val record = byteArrayOf(0x02, 0x01, 0x06, 0x03, 0x03, 0x04, 0xFE.toByte(), (name.length + 1).toByte(), 0x09) + name.toByteArray()
        @Suppress("DEPRECATION")
        val result = ScanResult(device, ScanRecord.parseFromBytes(record), rssi, SystemClock.elapsedRealtimeNanos())
        for (scan in shadowOf(adapter.bluetoothLeScanner).activeScans) {
            if (scan.scanFilters().let { it.isNullOrEmpty() || it.any { filter -> filter.matches(result) } }) {
                scan.scanCallback()?.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result)
            }
        }
    }
}
