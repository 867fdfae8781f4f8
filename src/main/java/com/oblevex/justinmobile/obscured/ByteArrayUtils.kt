/*
 * Thin Kotlin extensions over ByteUtils for hex formatting, long conversion, stripping leading
 * zeros, appending a byte and concatenating arrays.
 */
package com.oblevex.justinmobile.obscured

val Byte.toHexString: String
    get() = this.let { ByteUtils.byteToHex(it).uppercase() }

val ByteArray.toUnsignedLong: Long
    get() = ByteUtils.bytesToLongLe(this)

/**
 * The property forms upper-case their hex, while the toHexString() functions return the ByteUtils
 * output unchanged.
 */
val ByteArray.toHexString: String
    get() = ByteUtils.toHexString(this).uppercase()

val ByteArray.toLong: Long
    get() = ByteUtils.bytesToLong(this)

val ByteArray.transformBytes: ByteArray
    get() = ByteUtils.stripLeadingZeros(this)

fun ByteArray.append(b: Byte): ByteArray = ByteUtils.append(this, b)

fun ByteArray.combineWith(data: ByteArray): ByteArray? = ByteUtils.concat(this, data)

fun ByteArray.toHexString(): String = ByteUtils.toHexString(this)

fun Byte.toHexString(): String = ByteUtils.byteToHex(this)

@JvmName("hexStringOf")
fun toHexString(data: ByteArray): String = ByteUtils.toHexString(data)
