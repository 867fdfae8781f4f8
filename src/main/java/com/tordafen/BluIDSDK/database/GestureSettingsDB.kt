/*
 * Persists one UserPreferences object under its own key and returns defaults when none is saved.
 */
package com.tordafen.BluIDSDK.database

import android.content.Context
import com.tordafen.BluIDSDK.models.UserPreferences
import com.google.gson.reflect.TypeToken

internal class GestureSettingsDB constructor (context: Context): DBManager<UserPreferences>(context, "BluIDSDK_gestureSettings") {

    fun addSettings(gestureSettings: UserPreferences) {
        // Overwrites any earlier settings; nothing is merged.
        write(gestureSettings)
    }

    /**
     * Each access reads and decodes storage again. When nothing is stored, it returns a new
     * UserPreferences() that is not saved.
     */
    val settings: UserPreferences
        get() {
            val t = object : TypeToken<UserPreferences>() {}.type
            return read(t) ?: UserPreferences()
        }

    fun clear() {
        delete()
    }

}
