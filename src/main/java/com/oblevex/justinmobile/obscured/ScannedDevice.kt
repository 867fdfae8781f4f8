package com.oblevex.justinmobile.obscured

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import com.oblevex.justinmobile.sdk.common.OpenForTesting

/**
 * A [ScannedDevice] is a class to be used for holding information related to a device that has been discovered
 * during a scan.
 *
 * @property device the underlying Ble device that has been discovered.
 * @property pathLoss the path loss measurement that is reported by the device advertising data.
 */
@OpenForTesting
open class ScannedDevice(
    val device: BluetoothDevice,
    val pathLoss: Int,
    val advManufacturerData: ResponseFrame?
) {

    /**
     * Property which reports the device's user friendly name.
     *
     * @return the name of the device or an empty string if it's unavailable.
     */
    @get:SuppressLint("MissingPermission")
    val name: String
        get() = device.name ?: ""

    /**
     * Property which reports the device's address.
     *
     * @return the address of the device or an empty string if it's unavailable.
     */
    val address: String
        get() = device.address ?: ""

    /**
     * Responds whether the device's advertising data contain the manufacturer data payload,
     * with valid header.
     *
     * @return true if non null manufacturer data payload, with valid header, false otherwise.
     */
    fun hasAdvManufacturerData(): Boolean = (advManufacturerData != null && advManufacturerData.hasValidHeader())

    /**
     * Responds whether the device supports the SDK's operations without the need to connect.
     *
     * A device without manufacturer data in its advertising is reported as supported. Otherwise the
     * advertised status byte must be 1 or 2 and the status must report pending data.
     *
     * @return true if device supports SDK's operations without connection, false otherwise.
     */
    fun hasSupportedAdvertising(): Boolean {
        // A header-valid manufacturer payload is the only case that can make this false; a missing
        // payload or one with an invalid header returns true below.
        if (hasAdvManufacturerData()) {
            // The null check happens inside another function, so the compiler cannot smart-cast,
            // but the value is non-null on this path.
            val advData = advManufacturerData!!
            // Both conditions must hold: status byte 1 or 2, and the pending-data flag set in the
            // status.
            return (advData.statusByte.toInt() == 1 ||
                    advData.statusByte.toInt() == 2) && advData.status.hasPendingData()
        }
        return true
    }

}
