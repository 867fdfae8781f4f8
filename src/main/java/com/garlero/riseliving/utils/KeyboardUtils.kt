/*
 * Reports when the soft keyboard opens or closes. Each helper watches one activity's layout passes
 * and calls its listener only when the keyboard state changes. The companion keeps every helper
 * until removeAllKeyboardToggleListeners unregisters them all together.
 */
package com.garlero.riseliving.utils

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver

/**
 * Tells listeners when the soft keyboard opens or closes, judged by how much of the activity's
 * window the keyboard covers.
 */
class KeyboardUtils private constructor(activity: Activity, private val listener: SoftKeyboardToggleListener) :
    ViewTreeObserver.OnGlobalLayoutListener {

    fun interface SoftKeyboardToggleListener {
        fun onToggleSoftKeyboard(isVisible: Boolean)
    }

    private val rootView: View = activity.findViewById(android.R.id.content)
    /**
     * Starts as null so the first layout pass always reports a state, whether the keyboard is up
     * or not.
     */
    private var wasVisible: Boolean? = null

    init {
        // Creating the helper is enough to start listening; there is no separate start call.
        rootView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    override fun onGlobalLayout() {
        val visibleFrame = Rect()
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        // The height of the whole window, while visibleFrame.bottom ends where the keyboard
        // begins.
        val screenHeight = rootView.rootView.height
        // More than 15 % of the screen hidden means the keyboard is up.
        val isVisible = screenHeight > 0 && (screenHeight - visibleFrame.bottom) > screenHeight * 0.15
        // Example with a 2000 px screen: a visible bottom of 1200 hides 800 > 300, so the keyboard
        // is up; a bottom of 1900 hides 100, so it is down.
        if (isVisible != wasVisible) {
            wasVisible = isVisible
            listener.onToggleSoftKeyboard(isVisible)
        }
    }

    private fun remove() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    companion object {
        /**
         * Helpers live here until removeAllKeyboardToggleListeners; there is no way to remove just
         * one.
         */
        private val listeners = ArrayList<KeyboardUtils>()

        fun addKeyboardToggleListener(activity: Activity?, listener: SoftKeyboardToggleListener) {
            activity ?: return
            listeners.add(KeyboardUtils(activity, listener))
        }

        fun removeAllKeyboardToggleListeners() {
            listeners.forEach { it.remove() }
            listeners.clear()
        }
    }
}
