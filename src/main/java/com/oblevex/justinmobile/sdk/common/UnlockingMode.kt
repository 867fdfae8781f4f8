package com.oblevex.justinmobile.sdk.common

/**
 * The unlocking mode is used to specify the unlocking mode to be used by the SDK.
 *
 * @see [UnlockingParams]
 */
enum class UnlockingMode(val type: Byte) {
    /**
     * Regular unlocking.
     */
    STANDARD_MODE(0x00.toByte()),

    /**
     * Office mode unlocking.
     */
    OFFICE_MODE(0x01.toByte());

    companion object {
        /**
         * Throws NoSuchElementException when no mode has the given byte.
         */
        fun fromInt(value: Byte) = values().first { it.type == value }
    }
}
