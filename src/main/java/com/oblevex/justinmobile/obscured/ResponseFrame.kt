/*
 * Wraps a response byte array of at least five bytes and reads fields at fixed offsets: a two-byte
 * header, a status byte at index 2, and a DeviceStatus built from index 4.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.DeviceStatus.Proximity
import com.oblevex.justinmobile.sdk.common.OpenForTesting

@OpenForTesting
open class ResponseFrame(
    data: ByteArray
) {

    val data: ByteArray

    init {
        if (data == null) {
            throw IllegalArgumentException("Null argument")
        }
        // The length check guarantees indexes 0 through 4 exist for the getters below; index 3 is
        // not read here.
        if (data.size < 5) {
            throw IllegalArgumentException("Invalid data length")
        }
        this.data = data
    }

    // First byte = 0x99
    // Second byte = 0x01
    fun hasValidHeader(): Boolean {
        return data[0] == 0x99.toByte() && data[1] == 0x01.toByte()
    }

    fun isNear(): Boolean {
        return status.proximity == Proximity.NEAR
    }

    val statusByte: Byte
        get() {
            return data[2]
        }

    /**
     * A new DeviceStatus is built from byte 4 on each access.
     */
    val status: DeviceStatus
        get() {
            return DeviceStatus(data[4])
        }
}
