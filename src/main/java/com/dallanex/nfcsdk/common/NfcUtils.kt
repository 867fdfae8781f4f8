/*
 * Converts between hex strings and byte arrays, and joins two byte arrays.
 */
package com.dallanex.nfcsdk.common

import java.io.ByteArrayOutputStream
import java.io.IOException

object NfcUtils {
    fun hexStringToByteArray(hex: String): ByteArray {
        val b = ByteArray(hex.length / 2)
        var i = 0
        var j = 0
        // Two characters make one byte; a trailing odd character is skipped, so "abc" gives the
        // single byte 0xab.
        while (j < hex.length - 1) {
            val `val` = (Integer.parseInt(hex.substring(j, j + 2), 16) and 0xff).toByte()
            b[i] = `val`
            j += 2
            i++
        }
        return b
    }

    fun byteArrayToHexString(bytes: ByteArray): String {
        val sb = StringBuilder()
        for (b in bytes) {
            var result = Integer.toString(b.toInt() and 0xff, 16)
            // toString drops leading zeros, so byte 5 gives "5" and becomes "05"; the and-0xff
            // makes byte -1 give "ff".
            if (result.length % 2 == 1) {
                result = "0$result"
            }
            sb.append(result)
        }
        return sb.toString()
    }

    fun hexStringToByteArray2(hexString: String): ByteArray {
        val result = ByteArray(hexString.length / 2)
        val multiplier = 16
        for (i in 0 until hexString.length step 2) {
            // High digit times 16 plus low digit, so "1f" gives 16*1 + 15 = 31.
            val firstVal: Int = multiplier * (hexString[i].digitToIntOrNull(16) ?: -1)
            val secondVal = hexString[i + 1].digitToIntOrNull(16)!!
            result[i / 2] = (firstVal + secondVal).toByte()
        }
        return result
    }

    fun concatArrays(start: ByteArray?, end: ByteArray?): ByteArray? {
        val outputStream = ByteArrayOutputStream()

        try {
            outputStream.write(start)
        } catch (e: IOException) {
            e.printStackTrace()
        }
        try {
            outputStream.write(end)
        } catch (e: IOException) {
            e.printStackTrace()
        }

        // The bytes of start followed by the bytes of end.
        return outputStream.toByteArray()
    }
}
