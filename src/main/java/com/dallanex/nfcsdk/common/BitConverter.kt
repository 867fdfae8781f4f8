package com.dallanex.nfcsdk.common

/**
 * Converts numbers to the byte order the NFC protocol sends them in (big-endian).
 */
object BitConverter {

    fun getBytes(value: Int): ByteArray {
        return byteArrayOf(
            (value ushr 24).toByte(),
            (value ushr 16).toByte(),
            (value ushr 8).toByte(),
            value.toByte()
        )
    }
}
