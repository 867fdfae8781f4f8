package com.garlero.riseliving.ui.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

/**
 * Shows or hides the soft keyboard of an activity, for screens that open a search field.
 */
object KeyboardOpen {

    fun showKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        // With no focused view the token is null and nothing is hidden.
        imm?.hideSoftInputFromWindow(activity.currentFocus?.windowToken, 0)
    }
}
