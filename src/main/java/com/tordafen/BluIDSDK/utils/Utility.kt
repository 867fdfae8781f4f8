package com.tordafen.BluIDSDK.utils

import com.tordafen.BluIDSDK.models.BluIDSDKError
import com.tordafen.BluIDSDK.models.BluIDSDKErrorType
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.MessageDigest

/**
 * Helpers of the cloud client and the BLE layer: HTTP status to SDK error, hex dumps, digests and
 * file writes.
 */
object Utility {

    fun getSDKError(httpCode: Int): BluIDSDKError {
        val type = when (httpCode) {
            400 -> BluIDSDKErrorType.INVALID_INPUT
            401 -> BluIDSDKErrorType.LOGIN_EXPIRED
            403 -> BluIDSDKErrorType.SERVER_UNAUTHORIZED
            404 -> BluIDSDKErrorType.NOT_FOUND
            408, 504 -> BluIDSDKErrorType.TIMEOUT
            in 500..599 -> BluIDSDKErrorType.INTERNAL_ERROR
            else -> BluIDSDKErrorType.ERROR
        }
        return BluIDSDKError(type, "HTTP $httpCode", httpCode)
    }

    // "0x0A 0xFF" for [10, -1]; null gives an empty string.
    fun toHexString(data: ByteArray?): String =
        data?.joinToString(" ") { "0x%02X".format(it) } ?: ""

    fun sha256(data: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(data).joinToString("") { "%02X".format(it) }

    // Little-endian unsigned 32-bit value at offset.
    fun getUInt32At(data: ByteArray, offset: Int): UInt =
        ByteBuffer.wrap(data, offset, 4).order(ByteOrder.LITTLE_ENDIAN).int.toUInt()

    fun writeResponseBodyToDisk(data: ByteArray, directory: String, fileName: String?): Boolean {
        if (fileName == null) return false
        return try {
            FileOutputStream(File(directory, fileName)).use { it.write(data) }
            true
        } catch (e: IOException) {
            false
        }
    }
}
