/*
 * Extension helpers that pick out the low or high four bits of a byte as a value from 0 to 15, or
 * put a tag byte in front of a byte array.
 */
package com.oblevex.justinmobile.obscured

@JvmSynthetic
internal fun Byte.lowerNibble(): Byte = (toInt() and 0x0F).toByte()

@ExperimentalUnsignedTypes
@JvmSynthetic
internal fun Byte.lowerNibbleUnsigned(): UByte = (toInt() and 0x0F).toUByte()

@JvmSynthetic
internal fun Byte.upperNibble(): Byte = ((toInt() shr 4) and 0x0F).toByte()

/**
 * The byte is read as unsigned before the shift, so 0xF3 gives 0x0F here, the same as upperNibble
 * gives.
 */
@ExperimentalUnsignedTypes
@JvmSynthetic
internal fun Byte.upperNibbleUnsigned(): UByte = ((toUByte().toInt() shr 4) and 0x0F).toUByte()

@JvmSynthetic
internal fun Byte.wrapWithTag(data: ByteArray): ByteArray = ByteUtils.prepend(this, data)

/**
 * [data] with [tag] in front of it.
 */
@JvmName("tagged")
internal fun wrapWithTag(tag: Byte, data: ByteArray): ByteArray = tag.wrapWithTag(data)
