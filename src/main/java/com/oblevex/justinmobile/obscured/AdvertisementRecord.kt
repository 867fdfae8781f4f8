package com.oblevex.justinmobile.obscured

/**
 * Reads the fields of a BLE advertisement: a run of [length][AD type][data] structures.
 */
internal object AdvertisementRecord {
    /**
     * The record's fields by AD type; parsing stops at the first zero length or at a field that
     * runs past the end.
     */
    fun parseScanRecord(scanRecord: ByteArray): Map<Int, ByteArray> {
        val fields = LinkedHashMap<Int, ByteArray>()
        var index = 0
        while (index < scanRecord.size) {
            val length = scanRecord[index].toInt() and 0xFF
            if (length == 0 || index + 1 + length > scanRecord.size) {
                break
            }
            val type = scanRecord[index + 1].toInt() and 0xFF
            fields[type] = scanRecord.copyOfRange(index + 2, index + 1 + length)
            index += length + 1
        }
        return fields
    }

    /** The Tx Power Level field (AD type 0x0A): one signed byte, in dBm. */
    fun readTxPower(field: ByteArray): Int = field[0].toInt()

    /** A 128-bit UUID field is little-endian; this gives its bytes in reading order. */
    fun toManufacturerSpecificByte(field: ByteArray): ByteArray = field.reversedArray()

    /** The manufacturer-specific field as a response frame, or null when it is too short. */
    fun parseResponseFrame(field: ByteArray): ResponseFrame? = runCatching { ResponseFrame(field) }.getOrNull()
}
