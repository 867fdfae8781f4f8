/*
 * Extension that returns a Long's eight big-endian bytes through ByteUtils.longToBytes.
 */
package com.oblevex.justinmobile.obscured

fun Long.toBytes(): ByteArray = ByteUtils.longToBytes(this)
