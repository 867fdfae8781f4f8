/*
 * Provides byte-array helpers for hex text, big- and little-endian conversion between numbers and
 * bytes, concatenation, masking, one-step rotation and multi-byte bit shifts. The two shift
 * methods treat the array as one big-endian bit string. They move bits across byte boundaries and
 * fill the vacated positions with zeros.
 */
package com.oblevex.justinmobile.obscured

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Utility class for byte array operations.
 */
object ByteUtils {
    fun byteToHex(data: Byte): String {
        // Masking with 0xff stops negative bytes from sign-extending, so -1 prints as "FF".
        return "%02X".format(data.toInt() and 0xff)
    }

    fun concat(
        first: ByteArray?,
        second: ByteArray?,
    ): ByteArray? {
        // Two nulls give null, and one null gives a copy of the other, so the result never shares
        // an input array.
        if (first == null) {
            return cloneBytes(second)
        } else if (second == null) {
            return cloneBytes(first)
        }
        return first + second
    }

    /**
     * Keeps only the low 24 bits, most significant byte first: 70000 (0x011170) gives [0x01, 0x11,
     * 0x70].
     */
    fun toThreeBytes(length: Int): ByteArray {
        return byteArrayOf(
            ((length shr 16) and 0xFF).toByte(),
            ((length shr 8) and 0xFF).toByte(),
            (length and 0xFF).toByte(),
        )
    }

    /**
     * [0, 0, 5, 0] gives [5, 0]; an empty or all-zero input gives the single byte [0].
     */
    fun stripLeadingZeros(input: ByteArray): ByteArray {
        return when (val index = input.indexOfFirst { it != 0.toByte() }) {
            -1 -> byteArrayOf(0)
            else -> input.copyOfRange(index, input.size)
        }
    }

    fun bytesToLongLe(byteArray: ByteArray): Long {
        var result: Long = 0
        for (i in byteArray.indices)
            // Byte i lands at bit 8·i, so [0x01, 0x02] gives 0x0201 = 513.
            result += (byteArray[i].toLong() and 0xFF) shl i * 8
        return result
    }

    fun bitwiseOr(
        data: ByteArray,
        that: ByteArray,
    ): ByteArray? {
        if (data.size != that.size) {
            return null
        }
        return ByteArray(data.size) {
            (data[it].toInt() or that[it].toInt()).toByte()
        }
    }

    fun toHexString(data: ByteArray): String = data.joinToString("") { byteToHex(it) }

    fun bytesToHex(data: ByteArray): String = toHexString(data)

    fun intToBytesLe(n: Int): ByteArray {
        // Little-endian: 1 gives [1, 0, 0, 0], while intToBytes gives [0, 0, 0, 1].
        return ByteBuffer.allocate(Int.SIZE_BYTES).order(ByteOrder.LITTLE_ENDIAN)
            .putInt(n).array()
    }

    @Suppress("kotlin:S5839")
    fun shiftRightBits(
        data: ByteArray,
        bits: Int,
    ): ByteArray {
        val arrLength = data.size
        val out = ByteArray(arrLength)

        // A nonzero multiple of 8 is handled as one whole-byte step fewer plus an 8-bit step.
        // normBits becomes 8, and inverseShift and bitMask become 0, so each output byte is just
        // its left neighbour.
        var normBits = bits % 8

        when {
            bits == 0 -> normBits = 0
            normBits == 0 -> normBits = 8
        }

        val fullBytesToShift = bits / 8
        val inverseShift = 8 - normBits
        val bitMask = (1 shl inverseShift) - 1

        val inverseBitMask = bitMask.inv()

        // bits must stay within 8 × data.size, or this zero-fill indexes past the end of out.
        for (i in 0..<fullBytesToShift) {
            out[i] = 0
        }

        val extraOverFlow: Int
        if (fullBytesToShift != 0) {
            if (normBits == 8) {
                extraOverFlow = fullBytesToShift - 1
            } else {
                extraOverFlow = fullBytesToShift
            }
        } else {
            extraOverFlow = fullBytesToShift
        }

        // Each output byte takes the low bits of the source byte before it, moved to the top, and
        // the high bits of its own source byte; sources outside the array count as 0. For example,
        // [0x01, 0x00] shifted by 3 gives [0x00, 0x20].
        for (i in fullBytesToShift until arrLength) {
            val leftIdx = i - extraOverFlow - 1
            val rightIdx = i - extraOverFlow
            val leftValue = if (leftIdx in data.indices) data[leftIdx].toInt() else 0
            val rightValue = if (rightIdx in data.indices) data[rightIdx].toInt() else 0
            val upperBits = leftValue shl inverseShift and inverseBitMask
            val lowerBits = rightValue shr normBits and bitMask

            out[i] = (upperBits or lowerBits).toByte()
        }

        return out
    }

    fun rotate(
        arr: ByteArray,
        direction: ArrayUtils2.Direction,
    ): ByteArray? {
        // An empty array gives null, and a one-byte array is returned as the same instance. LEFT
        // turns [1, 2, 3] into [2, 3, 1]; any other direction gives [3, 1, 2].
        if (arr.isEmpty()) {
            return null
        }
        if (arr.size == 1) {
            return arr
        }
        return when (direction) {
            ArrayUtils2.Direction.LEFT -> arr.copyOfRange(1, arr.size) + arr[0]
            else -> byteArrayOf(arr[arr.size - 1]) + arr.copyOfRange(0, arr.size - 1)
        }
    }

    fun prepend(
        first: Byte,
        second: ByteArray,
    ): ByteArray {
        return byteArrayOf(first) + second
    }

    fun append(
        first: ByteArray,
        second: Byte,
    ): ByteArray {
        return first + second
    }

    fun cloneBytes(array: ByteArray?): ByteArray? {
        return array?.copyOf()
    }

    fun longToBytes(number: Long): ByteArray {
        // ByteBuffer defaults to big-endian, so 1L becomes seven zero bytes followed by 0x01.
        val buffer = ByteBuffer.allocate(Long.SIZE_BYTES)
        buffer.putLong(number)
        return buffer.array()
    }

    fun bytesToLong(byteArray: ByteArray): Long {
        var result: Long = 0
        for (b in byteArray)
            // Reads big-endian: [0x01, 0x00] gives 256. With more than eight bytes, only the last
            // eight survive the shifts.
            result = (result shl 8) + (b.toLong() and 0xFF)
        return result
    }

    fun intToBytes(n: Int): ByteArray {
        return ByteBuffer.allocate(Int.SIZE_BYTES).putInt(n).array()
    }

    @Suppress("kotlin:S5839")
    fun shiftLeftBits(
        data: ByteArray?,
        bits: Int,
    ): ByteArray {
        // A null array throws NullPointerException here.
        val arrLength = data!!.size
        val out = ByteArray(arrLength)

        var normBits = bits % 8

        when {
            bits == 0 -> normBits = 0
            normBits == 0 -> normBits = 8
        }

        val fullBytesToShift = bits / 8
        val bitMask = (1 shl normBits) - 1
        val inverseBitMask = bitMask.inv()

        for (i in 0..<fullBytesToShift) {
            // Zero-fills the vacated bytes at the end; bits beyond 8 × data.size index below zero.
            out[arrLength - i - 1] = 0
        }

        val extraOverFlow: Int
        if (fullBytesToShift != 0) {
            if (normBits == 8) {
                extraOverFlow = fullBytesToShift - 1
            } else {
                extraOverFlow = fullBytesToShift
            }
        } else {
            extraOverFlow = fullBytesToShift
        }

        // Walks from the last kept byte toward the front, combining this byte's low bits shifted
        // up with the next byte's top bits. For example, [0x00, 0x20] shifted by 3 gives [0x01,
        // 0x00], which undoes the shiftRightBits example.
        for (i in arrLength - fullBytesToShift - 1 downTo 0) {
            val leftIdx = i + extraOverFlow
            val rightIdx = i + extraOverFlow + 1
            val leftValue = if (leftIdx in data.indices) data[leftIdx].toInt() else 0
            val rightValue = if (rightIdx in data.indices) data[rightIdx].toInt() else 0
            val leftPortion = (leftValue shl normBits) and inverseBitMask
            val rightPortion = (rightValue ushr (8 - normBits)) and bitMask

            out[i] = (leftPortion or rightPortion).toByte()
        }

        return out
    }

    fun bitwiseAnd(
        data: ByteArray,
        that: ByteArray,
    ): ByteArray? {
        if (data.size != that.size) {
            return null
        }
        return ByteArray(data.size) {
            (data[it].toInt() and that[it].toInt()).toByte()
        }
    }
}
