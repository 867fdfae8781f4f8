package com.dallanex.nfcsdk.preferences

import android.content.Context
import com.dallanex.nfcsdk.KSNfcManager
import java.util.LinkedHashSet

/**
 * Every accessor uses the "ks_native_app_prefs" file in private mode. With no
 * KSNfcManager.applicationContext, reads return their default and writes are silently skipped.
 */
object KSSharedPrefsNFCUtil {

    val allKeys: Map<String, *>
        get() {
            // Stays an empty map when no application context is available.
            var allEntries: Map<String, *> = HashMap<String, Any?>()
            KSNfcManager.applicationContext?.let { ctx ->
                allEntries = ctx.getSharedPreferences(
                    "ks_native_app_prefs",
                    Context.MODE_PRIVATE
                ).all
            }
            return allEntries
        }

    val notificationContentTitle: String
        get() {
            // A missing or null stored title both come back as an empty string.
            return getString("notification_content_title", "") ?: ""
        }

    val notificationSmallIconResId: Int
        get() {
            // 0 means no icon is configured, and Utility then uses the bundled icon.
            return getInt("notification_small_icon_res_id", 0)
        }

    /**
     * Keeps the Java getter name getIsNotificationColorConfigured instead of the default
     * isNotificationColorConfigured.
     */
    @get:JvmName("getIsNotificationColorConfigured")
    val isNotificationColorConfigured: Boolean
        get() {
            // This separate flag is needed because notificationColor defaults to 0, which is also
            // a valid color, so 0 alone cannot mean unset.
            return getBoolean("notification_color_is_configured", false)
        }

    val notificationColor: Int
        get() {
            return getInt("notification_color", 0)
        }

    val primaryUserCardHolderId: String?
        get() {
            return getString("primary_user_card_holder_id", null)
        }

    /* Use this function to get a boolean value */
    fun getBoolean(key: String?, defaultValue: Boolean): Boolean {
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.getBoolean(key, defaultValue) ?: defaultValue
    }

    /* Use this function to get an int value */
    fun getInt(key: String?, defaultValue: Int): Int {
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.getInt(key, defaultValue) ?: defaultValue
    }

    /* Use this function to get a long value */
    fun getLong(key: String?, defaultValue: Long): Long {
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.getLong(key, defaultValue) ?: defaultValue
    }

    /* Use this function to get a string value */
    fun getString(key: String?, defaultValue: String?): String? {
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.getString(key, defaultValue) ?: defaultValue
    }

    /* Use to get a string set value */
    fun getStringSet(key: String?): Set<String>? {
        // Never returns null: a missing key or no context yields a new empty set.
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.getStringSet(key, LinkedHashSet()) ?: LinkedHashSet()
    }

    /* Use this function to put boolean value to preferences */
    fun putBoolean(key: String?, value: Boolean) {
        // commit() writes synchronously on the calling thread, and its success result is dropped
        // here.
        KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.putBoolean(key, value)?.commit()
    }

    /* Use this function to put int value to preferences */
    fun putInt(key: String?, value: Int) {
        KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.putInt(key, value)?.commit()
    }

    /* Use this function to put long value to preferences */
    fun putLong(key: String?, value: Long) {
        KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.putLong(key, value)?.commit()
    }

    /* Use this function to put string value to preferences */
    fun putString(key: String?, value: String?) {
        KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.putString(key, value)?.commit()
    }

    /* Use this function to put string set value to preferences */
    fun putStringSet(key: String?, value: Set<String>?) {
        KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.putStringSet(key, value)?.commit()
    }

    /* Use this function to remove specific keys and their values from preferences */
    fun removeSpecificKeyValue(key: String?): Boolean {
        // Returns false both when no context is available and when the write fails.
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.remove(key)?.commit() ?: false
    }

    /* Use this function to remove all keys and their values from preferences */
    fun reset(): Boolean {
        // Clears every key in the file, including the notification settings read above.
        return KSNfcManager.applicationContext?.getSharedPreferences(
            "ks_native_app_prefs",
            Context.MODE_PRIVATE
        )?.edit()?.clear()?.commit() ?: false
    }

    fun putBoolean(context: Context?, key: String?, value: Boolean) {
        // Uses the caller's context rather than KSNfcManager.applicationContext, so it can write
        // before that is set. A null context writes nothing.
        val appContext = context?.applicationContext
        context?.let {
            appContext?.getSharedPreferences(
                "ks_native_app_prefs",
                Context.MODE_PRIVATE
            )?.edit()?.putBoolean(key, value)?.commit()
        }
    }

    fun putLong(context: Context?, key: String?, value: Long) {
        val appContext = context?.applicationContext
        context?.let {
            appContext?.getSharedPreferences(
                "ks_native_app_prefs",
                Context.MODE_PRIVATE
            )?.edit()?.putLong(key, value)?.commit()
        }
    }
}
