/*
 * Gives dialog fragments a full-screen window with the theme background, a private loading dialog
 * for progress, and snackbar errors shown on the fragment's view. onViewCreated builds the loading
 * dialog with createDialog and then hides it, and onDestroyView clears it. Progress calls made
 * outside that span do nothing, because the dialog reference is null. Screen analytics are sent
 * only when the base URL matches the production URL.
 */
package com.garlero.riseliving.ui.base

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.AnalyticsApplication
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.CustomHorizonalProgressDialogBinding
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.views.SnackbarUtil
import dagger.hilt.android.AndroidEntryPoint
import io.realm.Realm
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
open class BaseDialogFragment : Hilt_BaseDialogFragment() {

    /**
     * Every show and hide call on this uses a safe call, so those calls do nothing while it is
     * null.
     */
    private var loadingProgressDialog: Dialog? = null
    /**
     * showProgress(message) writes into this binding's message view, so a message passed before
     * createDialog runs is dropped.
     */
    private var customHorizontalProgressDialogBinding: CustomHorizonalProgressDialogBinding ?= null

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var mRealm: Realm

    @Inject
    lateinit var dbHelper: DBHelper

    /**
     * sendFirebaseAnalyticsScreenNameView uses this to resolve the property name, so subclasses
     * can replace it before logging.
     */
    var fbAnalyticsName: AnalyticsNames = AnalyticsNames()

    open fun showDialog() {
        loadingProgressDialog?.show()
    }

    open fun hideDialog() {
        loadingProgressDialog?.dismiss()
    }

    open fun showProgress() {
        loadingProgressDialog?.show()
    }


    /**
     * A null message keeps whatever text the progress view already shows from an earlier call.
     */
    open fun showProgress(message: String?) {
        if (message != null)
        customHorizontalProgressDialogBinding?.tvProgressMessage?.text = message
        loadingProgressDialog?.show()
    }

    // The alert a screen shows last, so it can close it before showing another.
    var alertDialog: AlertDialog? = null

    open fun showDialogAlert(alertText: String?) {
        // Does nothing when the fragment is detached or the text is null, and any exception from
        // the snackbar helper is swallowed.
        if (isAdded && alertText != null) {
            try {
                SnackbarUtil.displaySnackbar(view, alertText)
            } catch (exception: Exception) {
                //Ignore Exception
            }
        }
    }

    open fun hideProgress() {
        loadingProgressDialog?.dismiss()
    }

    /**
     * Unlike showDialogAlert there is no isAdded check here, and exceptions are printed rather
     * than rethrown.
     */
    fun displayError(msg: String?) {
        if (msg != null) {
            try{
                SnackbarUtil.displaySnackbar(view, msg)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The title feature must be requested before any content is set, so it is done as soon as
        // the dialog is created.
        return super.onCreateDialog(savedInstanceState).also {dialog->
            dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }


    override fun onStart() {
        super.onStart()
        // Runs on every start, so the full-screen size and background color are applied again each
        // time the fragment becomes visible.
        dialog?.apply {
            window?.apply {
                setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
            this@BaseDialogFragment.context?.let {
                window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(it,R.color.themeBackgroundColor)))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag lets the window paint the status bar, which the statusBarColor set below needs
        // in order to take effect.
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        context?.let { context ->
            dialog?.window?.statusBarColor = ContextCompat.getColor(context,R.color.themeBackgroundColor)
        }
        // An exception while building the dialog is swallowed, so progress calls may then silently
        // do nothing.
        try {
            context?.let { createDialog(it) }
            // Called right after creation so the new loading dialog starts hidden.
            hideProgress()
        }catch (e: Exception){
        }
    }

    /**
     * Builds a dialog with no title and a transparent background that a tap outside cannot close.
     */
    fun createDialog(context: Context) {
        loadingProgressDialog = Dialog(context)
        loadingProgressDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        loadingProgressDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        loadingProgressDialog?.setCanceledOnTouchOutside(false)
        customHorizontalProgressDialogBinding = CustomHorizonalProgressDialogBinding.inflate(layoutInflater)
        customHorizontalProgressDialogBinding?.root?.let { loadingProgressDialog?.setContentView(it) }
    }

    override fun onDestroyView() {
        // The dialog is dismissed before its reference is dropped, so it cannot stay on screen
        // after the view is gone.
        loadingProgressDialog?.dismiss()
        loadingProgressDialog = null
        customHorizontalProgressDialogBinding = null
        super.onDestroyView()
    }


    fun hideKeyboard(context: Context, view: View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun sendFirebaseAnalyticsScreenNameView(screenName: String) {
        // Outside production nothing is sent or logged, not even the debug line.
        if (dataManager.baseUrl == BaseUtil.prodUrl) {
            val propertyName = dataManager.propertyName
            val userId = dataManager.userId
            val mFirebaseAnalytics = AnalyticsApplication.getFirebaseAnalytics()
            mFirebaseAnalytics?.setUserProperty(
                "property_name",
                fbAnalyticsName.getPropertyName(propertyName)
            )
            mFirebaseAnalytics?.setUserId(userId)
            Timber.d("BaseDialogFragment: sendFirebaseAnalyticsScreenView:: $propertyName -- $screenName")
            activity?.let { mFirebaseAnalytics?.setCurrentScreen(it, screenName, javaClass.simpleName) }
        }

    }

}
