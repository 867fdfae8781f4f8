/*
 * Gives Hilt-injected fragments a shared implementation of the BaseContract fragment view,
 * covering snackbar messages, the shimmer loading placeholder, keyboard hiding and fragment
 * navigation. Navigation calls are passed to the hosting activity, which is cast to
 * BaseActivityNew. Most methods first check that the fragment still has an activity, so a call
 * that arrives after detach does nothing instead of throwing. The snackbar field is filled by
 * showConnectionErrorSnackbar and dismissed by hideSnack.
 */
package com.garlero.riseliving.ui.base

import android.app.Application
import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.base.mvp.BaseContract
import com.garlero.riseliving.ui.util.data.DBHelper
import com.garlero.riseliving.ui.util.data.DataManager
import com.garlero.riseliving.utils.views.SnackbarUtil
import com.garlero.riseliving.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Hilt generates Hilt_BaseFragmentNew, which injects the two lateinit fields when the fragment
 * attaches; reading them before then throws.
 */
@AndroidEntryPoint
@Suppress("deprecation")
abstract class BaseFragmentNew : BaseContract.FragmentView,  Hilt_BaseFragmentNew() {

    /**
     * Only the connection-error snackbar is stored here, so snackbars from showDialogAlert or
     * handleError are not reached by hideSnack.
     */
    var snackbar: Snackbar? = null
    @Inject
    lateinit var dataManager: DataManager
    @Inject
    lateinit var dbHelper: DBHelper

    override fun getApplication(): Application? = activity?.application

    override fun getApplicationContext(): Context?  = activity?.applicationContext

    override fun hideSnack() {
        snackbar?.dismiss()
    }

    override fun isViewAttached(): Boolean {
        // The activity is null once the fragment is detached, so both checks must pass.
        return isAdded && activity != null
    }

    override fun hideKeyboard() {
        activity?.let {
            // The safe cast gives null instead of throwing when there is no context.
            val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            // The token comes from whichever view in the activity has focus; with no focused view
            // it is null and there is nothing to hide.
            imm?.hideSoftInputFromWindow(it.currentFocus?.windowToken, 0)
        }
    }

    override fun onContentLoadStart() {
        // The placeholder is looked up in the activity's layout, not this fragment's view, so a
        // screen without that id shows no change.
        activity?.findViewById<View>(R.id.shimmerViewContainer)?.visible()
    }

    override fun onContentLoadEnd() {
        activity?.findViewById<View>(R.id.shimmerViewContainer)?.gone()
    }

    override fun showDialogAlert(alertText: String, title: String) {
        try {
            com.garlero.riseliving.utils.views.SnackbarUtil.displaySnackbar(
                activity?.findViewById(android.R.id.content),
                alertText
            )
        } catch (_: Exception) {

        }
    }

    override fun handleError() {
        // The count is read from the App-wide data manager, so it is shared across screens; a null
        // count shows no message at all.
        val errorCount = App.dataManager.getCountError500()
        if (errorCount != null){
            val count: Int = errorCount
            try{
                // This is checked before getString, which needs the fragment to be attached.
                if(!isAdded)
                    return
                // With a count of 0 the count becomes 1 and the common error is shown; every later
                // call sees 1 and shows the try-again message instead.
                if(count < 1) {
                    App.dataManager.setCountError500(count + 1)
                    com.garlero.riseliving.utils.views.SnackbarUtil.displaySnackbar(
                        activity?.findViewById(android.R.id.content),
                        getString(R.string.common_error_message),
                    )
                }
                else {
                    com.garlero.riseliving.utils.views.SnackbarUtil.displaySnackbar(
                        activity?.findViewById(android.R.id.content),
                        getString(R.string.common_server_error_try_again)
                    )
                }
            }catch (err:IllegalStateException){

            }
            catch (e:Exception){}
        }

    }

    override fun addFragment(f: Fragment) {
        try {
            // If the host is not a BaseActivityNew, the cast throws and the catch below logs it.
            activity?.let {
                (it as BaseActivityNew).addFragment(f)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Timber.d("addFragment Throwable: ${t.message}")
        }
    }

    override fun replaceFragment(f: Fragment) {
        try {
            activity?.let {
                (it as BaseActivityNew).replaceFragment(f)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Timber.d("replaceFragment Throwable: ${t.message}")
        }
    }

    override fun replaceFragment(f: Fragment, tag: String) {
        try {
            activity?.let {
                (it as BaseActivityNew).replaceFragment(f, tag)
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            Timber.d("replaceFragment Throwable: ${t.message}")
        }
    }

    fun addOnBackListener(v: View, onBackListener: () -> Unit) {
        // A view only gets key events when it holds focus, so it is made focusable and given focus
        // first.
        v.isFocusableInTouchMode = true
        v.requestFocus()
        v.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                onBackListener()
                return@setOnKeyListener true
            } else false
        }
    }

    override fun showConnectionErrorSnackbar(onClickSnack: (() -> Unit)?) {
        // This guard comes before requireActivity and requireContext, which throw when the
        // fragment is detached.
        if (activity == null || context == null) return

        val view = requireActivity().findViewById<View>(android.R.id.content)
        // The snackbar is kept so that hideSnack can dismiss it later.
        snackbar = SnackbarUtil.displaySnackbarWithAction(
            requireContext(),
            view,
            "No Internet Connection",
            object : SnackbarUtil.OnSnackbarActionClickListener {
                override fun onSnackbarActionClick() {
                    onClickSnack?.invoke()
                }
            }
        )
    }
}
