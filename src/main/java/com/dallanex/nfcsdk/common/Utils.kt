package com.dallanex.nfcsdk.common

import android.app.KeyguardManager
import android.content.Context

object Utils {
    /**
     * Returns whether the lock screen is being shown.
     *
     * @param context Context for getting KeyguardManager instance
     * @return If it is being shown to return true, otherwise false
     *
     */
    fun isKeyguardLocked(context: Context): Boolean {
        val mKeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
        return mKeyguardManager.isKeyguardLocked
    }

    /**
     * Output is upper case, two characters per byte; an empty array gives an empty string.
     */
    fun toHex(byteArray: ByteArray): String {
        val hexChars = HEX_CHARS_ARRAY
        val result = StringBuffer()
        byteArray.forEach {
            val octet = it.toInt()
            // toInt() sign-extends negative bytes, so masking before the shift keeps the index in
            // 0..15: byte 0xAB becomes -85, masks to 0xA0 and shifts to 10, giving 'A'.
            val firstIndex = (octet and 0xF0).ushr(4)
            val secondIndex = octet and 0x0F
            result.append(hexChars[firstIndex])
            result.append(hexChars[secondIndex])
        }
        return result.toString()
    }

    /**
     * Array of Hexadecimal characters
     */
    @JvmField
    val HEX_CHARS_ARRAY = "0123456789ABCDEF".toCharArray()
}
