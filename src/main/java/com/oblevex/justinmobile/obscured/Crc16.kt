/*
 * Computes a 16-bit CRC over a byte array with a reflected, table-driven method and returns it as
 * two bytes, low byte first.
 */
package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer

internal object Crc16 {

    @JvmField
    val POLYNOMIAL = 0x8408

    @JvmStatic
    fun computeCrc16(buffer: ByteArray): ByteArray {
        // The 256-entry table is rebuilt on every call; entry i is i shifted right eight times,
        // xoring POLYNOMIAL whenever the bit shifted out is 1.
        val crc16Table = IntArray(256)

        for (i in 0..255) {
            var value = i
            for (j in 0..7) {
                value = if (value.toInt().and(0x0001) == 1) {
                    value.ushr(1).and(0xFFFF).xor(POLYNOMIAL)
                } else {
                    value.and(0xFFFF).ushr(1)
                }
            }
            crc16Table[i] = value
        }
        // Starts at 0xFFFF and the result is inverted, so an empty buffer gives 00 00.
        var crc16 = 0xFFFF
        for (b in buffer) {
            crc16 = crc16.ushr(8).and(0xFFFF)
                .xor(crc16Table[crc16.xor(b.toInt()).and(0xFF)].and(0xFFFF))
        }
        return ByteBuffer.allocate(2).apply {
            put(crc16.xor(0xFFFF).and(0xFF).toByte())
            put(crc16.xor(0xFFFF).ushr(8).and(0xFF).toByte())
        }.array()
    }
}
