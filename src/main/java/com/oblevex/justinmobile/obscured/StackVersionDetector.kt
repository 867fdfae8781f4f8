/*
 * Works out which JustIN stack version a reader asks for by validating an ISO 7816-4 SELECT by AID
 * command and matching the last two AID bytes against the known versions. Malformed commands and
 * unknown versions both end as STACK_UNKNOWN rather than an exception.
 */
package com.oblevex.justinmobile.obscured

import com.oblevex.justinmobile.sdk.util.commons.util.logger.LoggerFactory

internal class StackVersionDetector {

    private val selectInstruction: Byte = 0xA4.toByte()
    private val logger = LoggerFactory.getLogger(StackVersionDetector::class.java)

    /**
     * Detects the stack version from the SELECT APDU.
     * @param input APDU
     * @return Stack version deduced from the APDU
     */
    fun detect(input: ByteArray): StackVersion {
        // parseSelectAid throws RuntimeException for each malformed packet; catching Exception
        // here logs it and returns STACK_UNKNOWN.
        return try {
            parseSelectAid(input)
        } catch (e: Exception) {
            logger.error("Error determining stack version: ${e.localizedMessage}")
            StackVersion.STACK_UNKNOWN
        }
    }

    /**
     * ISO7816 Select AID packet decoding.
     * @param data ISO7816 packet data
     * @return Stack version deduced from the APDU
     */
    private fun parseSelectAid(data: ByteArray): StackVersion {
        // Header bytes are checked in order: CLA 00, INS A4 (SELECT), P1 04 (select by name), P2
        // 00, then Lc.
        return if (data.size < 5) {
            throw (RuntimeException("Invalid ISO-7816-4 packet length"))
        } else if (data[0] != 0x00.toByte()) {
            throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID packet"))
        } else if (data[1] != selectInstruction) {
            throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID packet"))
        } else if (data[2] != 0x04.toByte()) {
            throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID P1 byte"))
        } else if (data[3] != 0x00.toByte()) {
            throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID P2 byte"))
        } else {
            // Lc is read unsigned, so 0x80 counts as 128 rather than a negative length.
            val dataLength = (data[4].toInt().and(0xFF))
            if (dataLength < 1) {
                throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID Lc byte"))
            } else if (data.size != 5 + dataLength && data.size != 6 + dataLength) {
                throw (RuntimeException("Invalid ISO-7816-4 SELECT_AID packet length"))
            } else {
                // The version is the last two bytes of the AID, compared with the hex of each
                // StackVersion.version.
                val version = data.copyOfRange(5 + dataLength - 2, 5 + dataLength)
                // Example: with Lc 7 the version comes from indices 10 and 11, so a trailing Le
                // byte does not affect it.
                when {
                    version.contentEquals(HexCodec.hexToBytes(StackVersion.STACK_0100.version)) -> {
                        logger.debug("Select stack version is 0100")
                        StackVersion.STACK_0100
                    }

                    version.contentEquals(HexCodec.hexToBytes(StackVersion.STACK_0200.version)) -> {
                        logger.debug("Select stack version is 0200")
                        StackVersion.STACK_0200
                    }

                    else -> {
                        // Unrecognised version bytes are not treated as an error; they are logged
                        // and STACK_UNKNOWN is returned.
                        logger.error("Unknown stack version announced: " + ByteUtils.toHexString(version))
                        StackVersion.STACK_UNKNOWN
                    }
                }
            }
        }
    }
}
