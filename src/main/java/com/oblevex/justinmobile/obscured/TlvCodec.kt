package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.obscured.ByteUtils.bitwiseAnd
import com.oblevex.justinmobile.obscured.ByteUtils.bitwiseOr
import com.oblevex.justinmobile.obscured.ByteUtils.bytesToLong
import com.oblevex.justinmobile.obscured.ByteUtils.concat
import com.oblevex.justinmobile.obscured.ByteUtils.intToBytes
import com.oblevex.justinmobile.obscured.ByteUtils.shiftLeftBits
import com.oblevex.justinmobile.obscured.ByteUtils.shiftRightBits
import kotlin.experimental.and
import kotlin.experimental.or
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow

/**
 * Class for decoding and encoding Tag, Lengths and Values into BER-TLV.
 */
internal class TlvCodec {

    /**
     * Function to decode all the [Tlv]'s contained in a given byte array
     *
     * @param data the byte array containing a list of [Tlv]'s in an encoded form
     * @param offset the index of [data] where decoding starts, defaults to 0
     * @param maxTlvs maximum amount of tlv's to decode, defaults to all available
     *
     * @return a List of decoded [Tlv]'s
     */
    @JvmOverloads
    fun decode(data: ByteArray, offset: Int = 0, maxTlvs: Int = -1): List<Tlv> {

        var encodedBytes = data

        // Create a list of Tlv's to populate during decoding process
        val tlvList = mutableListOf<Tlv>()


        // Loop through the encoded buffer and decode the bytes into Tlv's
        var initialIndex = offset
        var counter = 0
        var currentByte: Byte
        while (initialIndex < encodedBytes.size) {

            // Stop iterating through all given tlvs when the maxTlvs is set explicitly
            if (maxTlvs > 0 && maxTlvs == counter++) break

            // Try to create the Tag by decoding the bytes

            // The Tag is composed of at least one byte.
            // At index [initialIndex] we read the first byte of the tag, which contains the [TagClass] & the [TagForm],
            // along with the first (up to) 5 bits of the [tagNumber].
            currentByte = encodedBytes[initialIndex]
            val tlvClass: TagClass
            // The top two bits give the class and bit 5 gives the form. For example, 0x9F is
            // ContextSpecific and Primitive, and its low 5 bits 0x1F mean the tag number follows
            // in the next bytes.
            tlvClass = when (currentByte.toInt().shr(6) and 3) {
                0 -> TagClass.Universal
                1 -> TagClass.Application
                2 -> TagClass.ContextSpecific
                3 -> TagClass.Private
                else -> throw IllegalArgumentException("this should never happen.")
            }
            val tagForm: TagForm = if (currentByte.toInt().shr(5) and 1 == 0) TagForm.Primitive else TagForm.Constructed
            val lastTagBits = currentByte and 0x1f

            // If the low 5 bits are all set, the tag number continues in the next bytes, 7 bits per byte,
            // up to and including the first byte whose highest bit is NOT set.
            val rawTagBytesList = mutableListOf<Byte>()
            if (lastTagBits.toInt() == 0x1f) {
                do {
                    // Every continuation byte must lie inside data, or decoding fails with
                    // IllegalArgumentException.
                    require(initialIndex + 1 < encodedBytes.size) { "Truncated TLV tag." }
                    val nextByte = encodedBytes[++initialIndex]
                    rawTagBytesList.add(nextByte and 0x7f)
                    // At most 8 groups are kept, so the padded tag number still fits in a Long.
                    require(rawTagBytesList.size <= Long.SIZE_BYTES) { "TLV tag number too long." }
                } while (nextByte.toInt().shr(7) and 1 == 1)
            }
            else {
                rawTagBytesList.add(lastTagBits)
            }


            // Pack the 7-bit groups of the raw tag bytes together and pad to a power of two size if needed
            val rawTagBytes = rawTagBytesList.toByteArray()
            // In BER, the 7-bit groups are joined most significant first. For example, groups 0x01
            // and 0x02 make tag number 1*128+2 = 130.
            var normalizedTagBytes: ByteArray? = ByteArray(rawTagBytes.size)
            for (i in rawTagBytes.indices) {
                val index = rawTagBytes.size - 1 - i
                val isolatedByte = ByteArray(rawTagBytes.size)
                isolatedByte[index] = rawTagBytes[index]
                normalizedTagBytes = normalizedTagBytes?.let { bitwiseOr(shiftRightBits(isolatedByte, i), it) }
            }

            // This rounds the size up to 1, 2, 4 or 8 bytes. A 3-byte result gets one zero byte
            // added at the front, which keeps its big-endian value.
            val log2 = ceil(ln(normalizedTagBytes!!.size.toDouble()) / ln(2.toDouble())).toInt()
            val paddingSize = 2.0.pow(log2).toInt() - normalizedTagBytes.size
            if (paddingSize > 0) {
                normalizedTagBytes = normalizedTagBytes.copyInto(ByteArray(normalizedTagBytes.size + paddingSize), paddingSize)
            }

            // At this point, we can have the usable 64bit number representing the tag's number
            val tagNumber = bytesToLong(normalizedTagBytes)


            // NOW WE WILL DECODE THE LENGTH FROM THE ENCODED BYTES.
            // The next byte will hold the "length" size of the payload if bit 7 is not set,
            // otherwise the byte will hold the number of bytes to hold the value. In the latter case,
            // we will need to parse the size of the payload from the next N bytes.
            require(initialIndex + 1 < encodedBytes.size) { "Truncated TLV length." }
            // This is the first byte after the last tag byte.
            val lengthFirstByte = encodedBytes[++initialIndex]
            val isLengthOnNewBytes = (lengthFirstByte and 0x80.toByte()) != 0.toByte()

            // If bit 7 WAS SET, we read the next N bytes which will hold the value of the payload
            // If bit 7 WAS NOT SET, we just use lengthFirstByte to hold the payload.
            var lengthBytes = if (isLengthOnNewBytes) {
                // In long form the low 7 bits count the length bytes that follow. For example,
                // 0x82 means two bytes.
                ByteArray((lengthFirstByte and 0x7f.toByte()).toInt())
            }
            else {
                byteArrayOf(lengthFirstByte and 0x7f.toByte())
            }
            // If bytes number of address was set, then read all indicated bytes onwards for the length
            if (isLengthOnNewBytes) {
                // More than 8 length bytes cannot fit the Long decoded below.
                require(lengthBytes.size <= Long.SIZE_BYTES) { "TLV length field too long." }
                // Every announced length byte must lie inside data.
                require(initialIndex + lengthBytes.size < encodedBytes.size) { "Truncated TLV length." }
                for (i in lengthBytes.indices) {
                    lengthBytes[i] = encodedBytes[++initialIndex]
                }
            }

            // Here we pad the length bytes to a power of two size like we did for the tagBytes.
            val lengthBytesLog2 = ceil(ln(lengthBytes.size.toDouble()) / ln(2.toDouble())).toInt()
            val lengthBytesPaddingSize = 2.0.pow(lengthBytesLog2).toInt() - lengthBytes.size
            if (lengthBytesPaddingSize > 0) {
                lengthBytes = lengthBytes.copyInto(ByteArray(lengthBytes.size + lengthBytesPaddingSize), lengthBytesPaddingSize)
            }

            // At this point, we should have the usable bytes needed to get a 64bit value with the tlv's data-length
            val decodedValueLength = bytesToLong(lengthBytes)
            // The length cannot be negative and must fit in the bytes left after the length field.
            // This also keeps the toInt below from overflowing.
            require(decodedValueLength >= 0 && decodedValueLength <= (encodedBytes.size - initialIndex - 1).toLong()) {
                "TLV value length out of range."
            }
            val tlvValueLength = decodedValueLength.toInt()


            // The following bytes will hold the actual payload
            val tlvValue = encodedBytes.copyOfRange(initialIndex + 1, initialIndex + 1 + tlvValueLength)


            tlvList.add(
                Tlv(
                    tlvClass,
                    tagForm,
                    tagNumber,
                    tlvValue
                )
            )

            // Adjust the initialIndex for the next tlv decoding iteration
            initialIndex += tlvValueLength + 1
        }

        // This is empty when offset is at or beyond the end of data.
        return tlvList
    }

    /**
     * Function to encode a List of [Tlv]'s to an ByteArray.
     *
     * @param tlvs contains all the [Tlv]'s to be encoded
     * @return a byte array with all well-formatted [Tlv] encoded
     */
    fun encode(tlvs: List<Tlv>): ByteArray {

        val encodedTlvList = mutableListOf<ByteArray>()
        // Encode every Tlv of the list provided and concatenate the results into a single ByteArray
        tlvs.forEach {
            val encodedTag = encodeTag(it)

            var encodedLength = intToBytes(it.value.size).toTrimmedBigEndianMinimal()
            // A value length of zero still needs one explicit 0x00 length byte.
            encodedLength = if (encodedLength.isEmpty()) {
                byteArrayOf(0)
            }
            else if (encodedLength.size == 1 && encodedLength[0].toUInt() < 0x80u) {
                byteArrayOf(encodedLength[0])
            }
            else {
                concat(byteArrayOf((encodedLength.size or 0x80).toByte()), encodedLength)!!
            }
            val encodedTlv = encodedTag + encodedLength + it.value
            encodedTlvList.add(encodedTlv)
        }

        // reduce throws on an empty list, so at least one Tlv is required.
        return encodedTlvList.reduce { acc, bytes -> acc + bytes }
    }

    companion object {
        /**
         * Each mask selects one 7-bit group of a 4-byte big-endian int, four groups in all.
         */
        private val bitMasks = listOf(
            // bits 0..6 = 127
            byteArrayOf(0, 0, 0,  127),
            // bits 7..13 = 16256
            byteArrayOf(0, 0, 63, 128.toByte()),
            // bits 14..20 = 2080768
            byteArrayOf(0, 31, 192.toByte(), 0),
            // bits 21..27 = 266338304
            byteArrayOf(15, 224.toByte(), 0, 0)
        )

        private fun encodeTag(tlv: Tlv): ByteArray {

            // Extract the tag class and the tag form from the Tlv, in bit form.
            val tagClass    = (tlv.tlvClass.value    shl 6) and 0xc0
            val tagForm     = (tlv.contentType.value shl 5) and 0x20

            // Each 7-bit group of the tag number is isolated with one of the bitMasks and shifted left
            // by its group index, leaving room for the continuation bit of every byte.
            // The groups are combined with a bitwise *OR* operation.
            val tagNumberBytes = intToBytes(tlv.tagNumber.toInt())
            var normalizedByteArray: ByteArray? = ByteArray(tagNumberBytes.size)

            for (i in tagNumberBytes.indices) {
                val current = normalizedByteArray ?: break
                // Group i is shifted left by i bits, so every group starts on a byte boundary and
                // leaves bit 7 of each byte free for the continuation flag.
                normalizedByteArray = bitwiseOr(shiftLeftBits(bitwiseAnd(tagNumberBytes, bitMasks[i]), i), current)
            }

            val bytesToWrite = normalizedByteArray!!
                .toTrimmedBigEndianMinimal()
                .let {
                    when {
                        it.isEmpty() -> {
                            ByteArray(1)
                        }
                        // Tag numbers 0 to 30 fit in the low 5 bits of the first byte, because 31
                        // (0x1F) is the escape value.
                        it.size == 1 && it[0] <= 30 -> {
                            ByteArray(1).also { size ->
                                size[0] = it[0]
                            }
                        }
                        else -> {
                            // All bytes but the last get bit 7 set. decode keeps reading while
                            // that bit is set.
                            for (i in 0 until it.size - 1) {
                                it[i] = it[i] or 0x80.toByte()
                            }
                            it[it.size - 1] = it[it.size - 1] and 0x7f.toByte()
                            wrapWithTag(0x1F, it)
                        }
                    }
                }

            // The class and form bits are OR-ed into the first byte after the number bits are in
            // place.
            bytesToWrite[0] = bytesToWrite[0] or tagClass.toByte() or tagForm.toByte()
            return bytesToWrite
        }

        // Keeps the bytes from the first non-zero byte to the end; an empty array if all bytes are zero.
        private fun ByteArray.toTrimmedBigEndianMinimal(): ByteArray {
            // An all-zero input gives an empty array, which callers turn into a single zero byte.
            val trimPos = indexOfFirst { it != 0.toByte() }
            return if (trimPos != -1) {
                copyOfRange(trimPos, size)
            }
            else {
                ByteArray(0)
            }
        }
    }
}
