/*
 * A base dialog fragment for subclasses to extend, with helpers for snackbars, the soft keyboard
 * and a progress dialog. In onCreate it applies the bottom-sheet theme and builds the progress
 * dialog: a blue-tinted ProgressBar on a transparent window. showDialog and hideDialog then show
 * and dismiss that dialog, so they do nothing before onCreate runs.
 */
package com.garlero.riseliving.ui.base

import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Build.VERSION
import android.os.Build.VERSION_CODES
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
open class BaseTransparentDialogFragment : Hilt_BaseTransparentDialogFragment() {

    @Inject lateinit var dataManager: DataManager

    /**
     * Stays null until onCreate builds it, and stays null if the fragment has no context then;
     * showDialog and hideDialog do nothing while it is null.
     */
    var progAlertDialog: AlertDialog? = null

    /**
     * Any exception from the snackbar helper is logged at debug level and swallowed, so a failed
     * snackbar never reaches the caller.
     */
    open fun displaySnackBar(view: View, message: String) {
        try {
            SnackbarUtil.displaySnackbarLongTime(view, message)
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }
    }

    open fun displaySnackBarAction(view: View, message: String) {
        try {
            // When the fragment is not attached and context is null, no snackbar is shown and
            // nothing is logged.
            context?.let { context ->
                SnackbarUtil.displaySnackbarActionInfinite(context, view, message)
            }
        } catch (e: Exception) {
            Timber.d("error show SnackBar ${e.message}")
        }
    }

    open fun hideDialog() {
        progAlertDialog?.dismiss()
    }

    /**
     * The caller passes the context, so this does not depend on the fragment being attached.
     */
    fun hideKeyboard(context: Context, view: View?) {
        val imm: InputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which is why it sits in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
        context?.let { context ->
            val alertDialogBuilder = AlertDialog.Builder(context)
            val progressBar = ProgressBar(context)
            // BlendModeColorFilter only exists from API 29 (Q) on; older versions use the
            // deprecated setColorFilter with the same SRC_ATOP tint.
            if (VERSION.SDK_INT >= VERSION_CODES.Q) {
                progressBar.indeterminateDrawable?.colorFilter =
                    BlendModeColorFilter(
                        ContextCompat.getColor(context, R.color.blueTheme),
                        BlendMode.SRC_ATOP
                    )
            } else {

                @Suppress("DEPRECATION") progressBar.indeterminateDrawable.setColorFilter(
                    ContextCompat.getColor(context, R.color.blueTheme),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            alertDialogBuilder.setView(progressBar)
            progAlertDialog = alertDialogBuilder.create()
            // The title feature is removed right after create, before the dialog is ever shown.
            progAlertDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            progAlertDialog?.window?.apply {
                // A transparent background leaves only the spinner visible, without the dialog
                // frame.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    open fun showDialog() {
        progAlertDialog?.show()
    }
}
