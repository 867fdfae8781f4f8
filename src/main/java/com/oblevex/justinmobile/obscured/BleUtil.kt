package com.oblevex.justinmobile.obscured

/**
 * Hex and framing helpers of the BLE opening flow.
 */
internal object BleUtil {
    /** [data] with the message code [tag] in front of it. */
    fun wrapWithTag(tag: Byte, data: ByteArray): ByteArray = tag.wrapWithTag(data)

    fun hexToBytes(hex: String): ByteArray = HexCodec.hexToBytes(hex)

    fun isHexString(text: String): Boolean = HexCodec.isValidHex(text)

    fun parseByte(hex: String): Byte = HexCodec.parseByte(hex)
}
