/*
 * Converts hexadecimal text to bytes or UTF-8 strings, and checks text by attempting that
 * conversion. Every character goes through Char.hexValue, which throws IllegalArgumentException
 * naming the bad character and its index. parseByte takes one or two digits and hexToBytes takes
 * any even, non-empty length. isValidHex picks between them by length and turns any exception into
 * false.
 */
package com.oblevex.justinmobile.obscured

import java.nio.charset.Charset

/**
 * Helpers for parsing and validating hexadecimal strings.
 */
object PendingUserQueue {
    @Throws(IllegalArgumentException::class)
    fun parseByte(hexData: String): Byte {
        val hexStringLength = hexData.length
        if (hexStringLength != 1 && hexStringLength != 2) {
            throw IllegalArgumentException("Hex string must have length 1 or 2 in order to convert to byte")
        }

        // A single digit such as "A" gives 10, and "ff" gives 255, which becomes the byte -1.
        val value =
            if (hexStringLength == 1) {
                hexData[0].hexValue(0)
            } else {
                (hexData[0].hexValue(0) shl 4) or hexData[1].hexValue(1)
            }

        return (value and 0xFF).toByte()
    }

    fun isInvalidHex(s: String): Boolean {
        return !isValidHex(s)
    }

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun hexToBytes(hexData: String): ByteArray {
        val hexChars = hexData.toCharArray()
        val length = hexChars.size

        if (length == 0) {
            throw IllegalArgumentException("Empty hex data.")
        }

        if (length and 0x01 != 0) {
            throw IllegalArgumentException("Odd number of characters.")
        }

        val result = ByteArray(length shr 1)

        var index = 0
        var resultIndex = 0
        while (index < length) {
            result[resultIndex++] =
                ((hexChars[index].hexValue(index) shl 4) or hexChars[index + 1].hexValue(index + 1)).toByte()
            index += 2
        }

        return result
    }

    fun isValidHex(hexData: String): Boolean {
        return try {
            // An empty string fails parseByte's length check, and "abc" fails hexToBytes as odd,
            // so both are invalid.
            if (hexData.length <= 2) {
                parseByte(hexData)
            } else {
                hexToBytes(hexData)
            }
            true
        } catch (_: Exception) {
            false
        }
    }

    @JvmStatic
    @Throws(IllegalArgumentException::class)
    fun Char.hexValue(index: Int): Int {
        return Character.digit(this, 16)
            .also { if (it == -1) throw IllegalArgumentException("Illegal hexadecimal character $this at index $index") }
    }

    /**
     * The String constructor replaces malformed UTF-8 sequences rather than rejecting them.
     */
    fun hexToString(hexString: String): String = String(hexToBytes(hexString), Charset.forName("UTF-8"))
}
