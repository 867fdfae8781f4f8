package com.oblevex.justinmobile.obscured

/**
 * Hex text to bytes and back: two digits per byte, either case, no separators.
 */
object HexCodec {

    fun isValidHex(text: String): Boolean =
        text.length % 2 == 0 && text.all { Character.digit(it, 16) >= 0 }

    @Throws(IllegalArgumentException::class)
    fun parseByte(text: String): Byte {
        require(text.length == 2 && isValidHex(text)) { "Not a hex byte: $text" }
        return text.toInt(16).toByte()
    }

    @Throws(IllegalArgumentException::class)
    fun hexToBytes(text: String): ByteArray {
        require(isValidHex(text)) { "Not a hex string: $text" }
        return ByteArray(text.length / 2) { parseByte(text.substring(it * 2, it * 2 + 2)) }
    }
}
