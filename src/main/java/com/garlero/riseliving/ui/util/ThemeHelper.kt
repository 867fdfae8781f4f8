/*
 * Turns a theme setting string into an integer mode, stores it in DataManager and applies it
 * through AppCompatDelegate. isDarkTheme later reads the stored mode back. saveAppTheme must have
 * run for a stored choice to exist.
 */
package com.garlero.riseliving.ui.util

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import timber.log.Timber

object ThemeHelper {

    const val LIGHT_MODE = 1
    const val DARK_MODE = 2
    const val BATTERY_SAVER = 3
    const val DEFAULT = -1

    fun applyTheme(theme: Int) {
        // Integers outside the four constants change nothing. saveAppTheme never produces
        // BATTERY_SAVER.
        when (theme) {
            LIGHT_MODE -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_NO)
            DARK_MODE -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_YES)
            BATTERY_SAVER -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_AUTO_BATTERY)
            DEFAULT -> AppCompatDelegate.setDefaultNightMode(MODE_NIGHT_FOLLOW_SYSTEM)
        }
        Timber.d("$theme Apply theme mode: ")
    }

    fun saveAppTheme(
        isApplyTheme: Boolean, context: Context, appThemeSetting: String?,
        dataManager : DataManager
    ) {
        // A null setting leaves the stored mode and the current theme unchanged.
        appThemeSetting?.let {
            val value = when {
                // Matching against the localized strings ignores case. Any other text maps to
                // DEFAULT, which follows the system.
                appThemeSetting.equals(context.getString(R.string.light), true) -> LIGHT_MODE
                appThemeSetting.equals(context.getString(R.string.dark), true) -> DARK_MODE
                else -> DEFAULT
            }
            dataManager.selectedThemeMode = value
            // Passing false stores the choice without switching the running theme.
            if (isApplyTheme) {
                applyTheme(value)
            }
        }
    }

    fun isDarkTheme(dataManager: DataManager, context: Context) : Boolean{
        // DEFAULT defers to the night bit of the current configuration. LIGHT_MODE and
        // BATTERY_SAVER both report false.
        return if (dataManager.getSelectedThemeMode == DARK_MODE) {
            true
        } else if (dataManager.getSelectedThemeMode == DEFAULT) {
            (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
        } else false
    }

}
