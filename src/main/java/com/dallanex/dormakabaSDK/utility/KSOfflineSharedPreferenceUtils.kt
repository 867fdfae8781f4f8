/*
 * Wraps Android SharedPreferences with typed get, put, clear and remove helpers, looking up the
 * preference file from OfflineLockManager.applicationContext on every call. When that context is
 * null, reads fall back to a default, writes do nothing, and clear or remove return false. Writes
 * use commit(), which saves synchronously on the calling thread.
 */
package com.dallanex.dormakabaSDK.utility

import android.content.Context

import com.dallanex.dormakabaSDK.OfflineLockManager
import com.dallanex.dormakabaSDK.logger.OFSLogger

object KSOfflineSharedPreferenceUtils {

    /**
     * The elvis returns defValue both when there is no context and when the run block yields null.
     */
    fun getString(key: String?, defValue: String?): String? {
        return OfflineLockManager.applicationContext?.run {
            val settings = getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            settings.getString(key, defValue)
        } ?: defValue
    }

    fun getBoolean(key: String?, defValue: Boolean): Boolean {
        return OfflineLockManager.applicationContext?.run {
            val settings = getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            settings.getBoolean(key, defValue)
        } ?: {
            OFSLogger.i("OFSPreferences", "getBoolean: context null")
            defValue
        }()
    }

    /**
     * A null defValue reads as 0. A missing context also returns 0 even when defValue is non-null:
     * getInt(k, 5) with no context gives 0.
     */
    fun getInt(key: String?, defValue: Int?): Int {
        return OfflineLockManager.applicationContext?.run {
            val settings = getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            if (defValue != null) {
                settings.getInt(key, defValue)
            } else {
                settings.getInt(key, 0)
            }
        } ?: 0
    }

    fun putBoolean(key: String?, newValue: Boolean) {
        OfflineLockManager.applicationContext?.let {
            val settings = it.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            settings.edit().putBoolean(key, newValue).commit()
        }
    }

    fun putString(key: String?, newValue: String?) {
        OfflineLockManager.applicationContext?.let {
            val settings = it.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            settings.edit().putString(key, newValue).commit()
        }
    }

    /**
     * A null newValue stores 0 rather than removing the key.
     */
    fun putInt(key: String?, newValue: Int?) {
        OfflineLockManager.applicationContext?.let {
            val settings = it.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            if (newValue != null) {
                settings.edit().putInt(key, newValue).commit()
            } else {
                settings.edit().putInt(key, 0).commit()
            }
        }
    }

    /**
     * Reads ks_config_app_prefs, a file that no method here writes to and that reset does not
     * clear.
     */
    fun getConfigString(key: String?, defValue: String?): String? {
        return OfflineLockManager.applicationContext?.run {
            val settings = getSharedPreferences("ks_config_app_prefs", Context.MODE_PRIVATE)
            settings.getString(key, defValue)
        } ?: defValue
    }

     /**
      * Clears only ks_native_app_prefs and returns commit's success flag, or false when there is
      * no context.
      */
     fun reset(): Boolean {
         return OfflineLockManager.applicationContext?.let {
             val sharedPreferences = it.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
             sharedPreferences.edit().clear().commit()
        } ?: false
    }

    fun removeSpecificKeyValue(key: String?): Boolean {
        return OfflineLockManager.applicationContext?.let {
            val sharedPreferences = it.getSharedPreferences("ks_native_app_prefs", Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(key).commit()
        } ?: false
    }
}
