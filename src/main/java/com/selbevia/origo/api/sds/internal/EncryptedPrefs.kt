/*
 * Static facade over OrigoSecuredDataStorage: each method forwards to the store's matching put,
 * get or remove call, and @JvmStatic lets Java call them as EncryptedPrefs.getString(...). The
 * pairs putString/putString3, getString/getString3 and getBoolean/getBoolean2 make identical store
 * calls, so either name of a pair reads or writes the same value.
 */
package com.selbevia.origo.api.sds.internal

import com.selbevia.origo.api.sds.OrigoSecuredDataStorage

/**
 * The SDK's settings, kept in the secured data storage.
 */
object EncryptedPrefs {

    @JvmField
    val store = OrigoSecuredDataStorage

    @JvmStatic
    fun putString(key: String, value: String?) = store.putString(key, value)

    @JvmStatic
    fun putString3(key: String, value: String?) = store.putString(key, value)

    @JvmStatic
    fun getString(key: String, defaultValue: String): String? = store.getString(key, defaultValue)

    @JvmStatic
    fun getString3(key: String, defaultValue: String): String? = store.getString(key, defaultValue)

    @JvmStatic
    fun putBoolean(key: String, value: Boolean) = store.putBoolean(key, value)

    /** Sets the flag [key]. */
    @JvmStatic
    fun putBoolean2(key: String) = store.putBoolean(key, true)

    /**
     * A flag that was never set reads as false.
     */
    @JvmStatic
    fun getBoolean(key: String): Boolean = store.getBoolean(key, false)

    @JvmStatic
    fun getBoolean2(key: String): Boolean = store.getBoolean(key, false)

    @JvmStatic
    fun putInt2(key: String, value: Int) = store.putInt(key, value)

    @JvmStatic
    fun getInt4(key: String, defaultValue: Int): Int = store.getInt(key, defaultValue)

    @JvmStatic
    fun getLong(key: String, defaultValue: Long): Long = store.getLong(key, defaultValue)

    @JvmStatic
    fun putStringSet2(key: String, values: Set<String>?) = store.putStringSet(key, values)

    /**
     * Maps to the store's removeData.
     */
    @JvmStatic
    fun remove(key: String) = store.removeData(key)

    /** Byte values, kept Base64-encoded. */
    object PrefsStore {
        @JvmStatic
        fun getBytes(key: String): ByteArray? = store.getBytes(key, ByteArray(0))

        @JvmStatic
        fun putBytes(key: String, value: ByteArray) = store.putBytes(key, value)
    }
}
