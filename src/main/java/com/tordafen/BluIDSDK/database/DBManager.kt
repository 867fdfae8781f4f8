/*
 * Gives its subclasses one stored value each as JSON. Every instance shares the preferences file
 * "BluIDSDK_db" but reads and writes only the entry named by m_dbKey. A value goes out through
 * Gson, then CommonsUtils.encryptAES, then into preferences, and read reverses those steps.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import android.content.SharedPreferences
import com.tordafen.BluIDSDK.utils.CommonsUtils
import com.google.gson.Gson
import java.lang.reflect.Type

open class DBManager<T> constructor (val context: Context, val m_dbKey: String) {

    var sharedPref: SharedPreferences = context.getSharedPreferences("BluIDSDK_db", Context.MODE_PRIVATE)

    /**
     * A missing key leaves decrypted null, and Gson returns null for null input, so callers get
     * null rather than an exception.
     */
    open fun read(type: Type): T? {
        val decrypted = sharedPref.getString(m_dbKey, null)?.let { CommonsUtils.decryptAES(it) }
        return Gson().fromJson(decrypted, type)
    }

    /**
     * The whole value replaces whatever was stored under the key. apply() commits in the
     * background without waiting.
     */
    open fun write(value: Any) {
        val prefsEditor = sharedPref.edit()
        var json = Gson().toJson(value)

        json = CommonsUtils.encryptAES(json!!)
        prefsEditor.putString(m_dbKey, json)
        prefsEditor.apply()
    }

    /**
     * Removes only this subclass's key and leaves other keys in the shared file untouched.
     */
    open fun delete() {
        val prefsEditor = sharedPref.edit()
        prefsEditor.remove(m_dbKey)
        prefsEditor.apply()
    }
}
