package com.oblevex.justinmobile.obscured

/*
 * Encapsulates bit-by-bit access to a static stream of bytes
 *
 */
class BitStream(
    sourceArray: ByteArray
) {
    private val bytes = IntArray(sourceArray.size)
    private var bitPosition: Int = 0

    init {
        for (i in bytes.indices) {
            bytes[i] = sourceArray[i].toInt()
        }
        bitPosition = 0
    }

    /**
     * The bit position in the stream
     *
     */
    fun getPosition(): Int {
        return bitPosition
    }

    /**
     * Sets the bit position in the stream.
     *
     * The new position may be relative to the current position in the stream, to the beginning of the stream, or to the end of the stream.
     *
     * @param offset An offset relative to `origin`.
     * @param origin A value of type [SeekOrigin] indicating the reference point used to obtain the new position.
     */
    fun seek(offset: Int, origin: SeekOrigin): Int {
        when (origin) {
            SeekOrigin.SET -> {
                bitPosition = offset
            }
            SeekOrigin.CUR -> {
                bitPosition += offset
            }
            SeekOrigin.END -> {
                bitPosition = bitLength + offset
            }
        }

        return bitPosition
    }

    /**
     * The length of the bit stream, in bits
     *
     */
    val bitLength: Int
        get() = bytes.size * 8

    /**
     * Reads a sequence of bits from the current BitStream and advances the bit position within the stream by the number of bits read.
     *
     * @param buffer An array of bytes.
     * @param offset The bit offset from the current position in the stream at which to begin reading bits.
     * @param count The maximum number of bits to read.
     *
     * @return The total number of bits read into the buffer. This can be less than the number of bits requested if that many bits are not currently available, or zero if the end of the stream is reached.
     */
    fun read(buffer: Array<UInt>, offset: Int, count: Int): Int {
        var bytePos = (bitPosition + offset) shr 3
        var bitOffset = (bitPosition + offset) and 0x07

        var bufferOffset = 0
        while (bitPosition + offset + bufferOffset < bitPosition + offset + count
            && (bitPosition + offset + bufferOffset) < bitLength
        ) {
            // Bits are packed eight per buffer element, most significant bit first
            if ((bytes[bytePos] and (0x01 shl ((7 - bitOffset and 0x07).toByte().toInt()))) != 0) {
                buffer[bufferOffset shr 3] = (buffer[bufferOffset shr 3] or (0x01 shl (7 - (bufferOffset and 0x07))).toUInt()) and 0xFFu
            } else {
                buffer[bufferOffset shr 3] = (buffer[bufferOffset shr 3] and (-1 - (0x01 shl (7 - (bufferOffset and 0x07)))).toUInt()) and 0xFFu
            }

            bufferOffset++
            if (bitOffset == 7) {
                bytePos++
                bitOffset = 0
            } else {
                bitOffset++
            }
        }

        val bitsRead = bufferOffset

        bitPosition = bitPosition + offset + bufferOffset
        return bitsRead
    }

    /**
     * Writes a sequence of bits into the current BitStream and advances the bit position within the stream by the number of bits written
     *
     * @param buffer An array of bytes.
     * @param offset The offset in `buffer` at which to begin writing bits.
     * @param count The number of bits to write.
     */
    fun write(buffer: ByteArray, offset: Int, count: Int) {
        var bytePos = bitPosition shr 3
        var bitOffset = bitPosition and 0x07

        var bufferBytePos = offset shr 3
        var bufferBitOffset = offset and 0x07

        var position = bitPosition
        while (position < bitPosition + count &&
            position < bitLength
        ) {
            if ((buffer[bufferBytePos].toInt() and (0x01 shl ((7 - bufferBitOffset and 0x07).toByte().toInt()))) != 0) {
                bytes[bytePos] = (bytes[bytePos] or (0x01 shl (7 - (bitOffset and 0x07)))) and 0xFF
            } else {
                bytes[bytePos] = (bytes[bytePos] and (-1 - (0x01 shl (7 - (bitOffset and 0x07))))) and 0xFF
            }

            position++
            if (bitOffset == 7) {
                bytePos++
                bitOffset = 0
            } else {
                bitOffset++
            }

            if (bufferBitOffset == 7) {
                bufferBytePos++
                bufferBitOffset = 0
            } else {
                bufferBitOffset++
            }
        }

        bitPosition = position
    }

    /**
     * The constant indicated at [seek]
     */
    enum class SeekOrigin {
        SET,
        CUR,
        END
    }
}
