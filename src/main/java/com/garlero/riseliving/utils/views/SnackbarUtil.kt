/*
 * Builds Snackbars through one make() helper, which turns a null view or message into a null
 * result that every public method returns without showing anything. The methods differ in
 * duration, an action button, a dismiss callback, a progress bar added into the bar's layout or,
 * for error() with LENGTH_TOP, placement at the top. Each returns the Snackbar it showed, so
 * callers can dismiss it later.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.garlero.riseliving.R
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's messages as Snackbars. A null view or message shows nothing.
 */
object SnackbarUtil {

    /**
     * Duration for error(): shown as long as LENGTH_LONG, at the top of the view.
     */
    const val LENGTH_TOP = 4

    interface OnSnackbarActionClickListener {
        fun onSnackbarActionClick()
    }

    interface OnSnackbarDismissListener {
        fun onSnackbarDismissed()
    }

    private fun make(view: View?, message: String?, duration: Int): Snackbar? {
        if (view == null || message == null) return null
        return Snackbar.make(view, message, duration)
    }

    /**
     * Adds the callback only for a non-null listener and returns the same Snackbar so it chains
     * before show(); the callback runs on any kind of dismissal, timeout, swipe and action
     * included.
     */
    private fun Snackbar.onDismissed(listener: OnSnackbarDismissListener?): Snackbar {
        listener ?: return this
        addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
            override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                listener.onSnackbarDismissed()
            }
        })
        return this
    }

    fun displaySnackbar(view: View?, message: String?): Snackbar? =
        make(view, message, Snackbar.LENGTH_SHORT)?.apply { show() }

    fun displaySnackbarShort(context: Context?, view: View?, message: String?): Snackbar? =
        make(view, message, Snackbar.LENGTH_SHORT)?.apply { show() }

    fun displaySnackbarLong(view: View?, message: String?): Snackbar? =
        make(view, message, Snackbar.LENGTH_LONG)?.apply { show() }

    /**
     * Ten seconds, for messages the user has to read through.
     */
    fun displaySnackbarLongTime(view: View?, message: String?): Snackbar? =
        make(view, message, 10000)?.apply { show() }

    fun displaySnackbarShortWithListener(
        context: Context?,
        view: View?,
        message: String?,
        listener: OnSnackbarDismissListener?
    ): Snackbar? = make(view, message, Snackbar.LENGTH_SHORT)?.onDismissed(listener)?.apply { show() }

    /**
     * Stays until the user presses the action, whose title defaults to "Retry".
     */
    fun displaySnackbarWithAction(
        context: Context,
        view: View?,
        message: String?,
        actionTitle: String?,
        listener: OnSnackbarActionClickListener?
    ): Snackbar? {
        // LENGTH_INDEFINITE keeps the bar up until dismissed; pressing a Snackbar action also
        // dismisses it, so the listener runs once and the bar closes.
        val snackbar = make(view, message, Snackbar.LENGTH_INDEFINITE) ?: return null
        snackbar.setAction(actionTitle ?: context.getString(R.string.common_retry)) {
            listener?.onSnackbarActionClick()
        }
        snackbar.show()
        return snackbar
    }

    fun displaySnackbarWithAction(
        context: Context,
        view: View?,
        message: String?,
        listener: OnSnackbarActionClickListener?
    ): Snackbar? = displaySnackbarWithAction(context, view, message, null, listener)

    /**
     * Stays until the user dismisses it with its OK action.
     */
    fun displaySnackbarActionInfinite(context: Context, view: View?, message: String?): Snackbar? {
        val snackbar = make(view, message, Snackbar.LENGTH_INDEFINITE) ?: return null
        // The OK action only closes this same Snackbar.
        snackbar.setAction(context.getString(android.R.string.ok)) { snackbar.dismiss() }
        snackbar.show()
        return snackbar
    }

    /**
     * A Snackbar with a spinning progress bar beside the message.
     */
    fun displayProgressSnackbar(view: View?, message: String?, duration: Int): Snackbar? {
        val snackbar = make(view, message, duration) ?: return null
        // Reaches the inner group holding the message; if there is none, the bar's own view is
        // used. Index 0 puts the spinner before the message.
        val layout = snackbar.view as? ViewGroup
        val content = layout?.getChildAt(0) as? ViewGroup ?: layout
        content?.addView(ProgressBar(snackbar.context).apply { isIndeterminate = true }, 0)
        snackbar.show()
        return snackbar
    }

    /**
     * An error message; with LENGTH_TOP it shows at the top of the view for LENGTH_LONG.
     */
    fun error(view: View?, message: String?, duration: Int, listener: OnSnackbarDismissListener?): Snackbar? {
        // LENGTH_TOP is not a Snackbar duration, so it becomes LENGTH_LONG before make(); any
        // other value passes through unchanged.
        val snackbar = make(view, message, if (duration == LENGTH_TOP) Snackbar.LENGTH_LONG else duration)
            ?: return null
        if (duration == LENGTH_TOP) {
            // Only these parent layout types take a gravity; with other layout params the bar
            // stays where it is.
            when (val params = snackbar.view.layoutParams) {
                is CoordinatorLayout.LayoutParams -> params.gravity = Gravity.TOP
                is FrameLayout.LayoutParams -> params.gravity = Gravity.TOP
            }
        }
        snackbar.onDismissed(listener).show()
        return snackbar
    }
}
