package com.tordafen.BluIDSDK.utils

import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Derives the one-time password of a reader from the cloud's access code and the reader's serial.
 */
object PasswordUtils {
    /**
     * HMAC-SHA256 of the serial keyed with the access code, each byte taken as one decimal digit;
     * resultLength digits in all (at most 32).
     */
    fun generatePassword(resultNumber: String?, serialNumber: String, resultLength: Int): String {
        val mac = Mac.getInstance("HmacSHA256")
        mac.init(SecretKeySpec((resultNumber ?: "").toByteArray(Charsets.UTF_8).let { if (it.isEmpty()) ByteArray(1) else it }, "HmacSHA256"))
        val digest = mac.doFinal(serialNumber.toByteArray(Charsets.UTF_8))
        return digest.take(resultLength).joinToString("") { ((it.toInt() and 0xFF) % 10).toString() }
    }
}
