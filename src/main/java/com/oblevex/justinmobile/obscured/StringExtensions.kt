/*
 * String extensions that pass hex parsing and hex checks to HexCodec, plus an emptyString
 * property.
 */
package com.oblevex.justinmobile.obscured

val String.Companion.emptyString: String
    inline get() = ""

@Throws(IllegalArgumentException::class)
fun String.parseByte(): Byte = HexCodec.parseByte(this)

@Throws(IllegalArgumentException::class)
fun String.hexToBytes(): ByteArray = HexCodec.hexToBytes(this)

/**
 * Makes the same HexCodec.parseByte call as parseByte, but is hidden from Java callers.
 */
@JvmSynthetic
fun String.hexToByte(): Byte {
    return HexCodec.parseByte(this)
}

fun String.isHexString(): Boolean = HexCodec.isValidHex(this)
