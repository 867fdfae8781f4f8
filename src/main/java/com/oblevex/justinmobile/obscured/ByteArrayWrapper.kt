/*
 * Wraps a byte array so it can serve as a map or set key. equals and hashCode follow the array's
 * contents, while compareTo orders by the big-endian number that ByteUtils.bytesToLong reads from
 * it.
 */
package com.oblevex.justinmobile.obscured

class ByteArrayWrapper(var bytes: ByteArray) : Comparable<ByteArrayWrapper> {
    val internalBytes: ByteArray?
        get() = bytes

    override fun equals(other: Any?): Boolean {
        if (other !is ByteArrayWrapper)
            return false
        return bytes contentEquals other.bytes
    }

    override fun hashCode(): Int {
        var hash = 1
        for (i in bytes)
            hash = 17 * hash + i
        return hash
    }

    override fun toString(): String {
        return ByteUtils.toHexString(bytes)
    }

    override fun compareTo(other: ByteArrayWrapper): Int {
        // Leading zero bytes don't change the order, so [0, 1] and [1] compare as 0.
        val thisBytes = ByteUtils.bytesToLong(bytes)
        val otherBytes = ByteUtils.bytesToLong(other.bytes)
        return when {
            thisBytes < otherBytes -> -1
            thisBytes > otherBytes -> 1
            else -> 0
        }
    }
}
