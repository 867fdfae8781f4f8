/*
 * Groups the MVP contracts in one namespace. The presenter is bound to a view type and is
 * attached, told when it is ready, detached, and handed activity results. A base view supplies
 * contexts, with two richer kinds built on it: fragment views cover dialogs, snackbars, fragment
 * navigation, the keyboard and load-state hooks, while activity views cover progress and fragment
 * navigation. PresenterBaseNew builds on these nested types.
 */
package com.garlero.riseliving.ui.base.mvp

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

interface BaseContract {

    interface MvpPresenter<V : MvpView> {
        fun viewIsReady()
        fun attachView(mvpView: V)
        fun detachView()
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    interface MvpView {
        fun getContext(): Context?
        fun getApplicationContext(): Context?
    }

    interface FragmentView: MvpView {
        fun getArguments(): Bundle?
        fun getActivity():Activity?
        fun showDialogAlert(alertText: String, title: String)
        fun handleError()
        /**
         * The click action defaults to null, so callers may omit it.
         */
        fun showConnectionErrorSnackbar(onClickSnack: (() -> Unit)? = null)
        fun replaceFragment(fragment: Fragment)
        fun addFragment(fragment: Fragment)
        fun getApplication(): Application?
        fun isViewAttached(): Boolean
        fun hideKeyboard()
        fun startActivityForResult(intent: Intent, requestCode: Int)
        fun hideSnack()
        fun replaceFragment(fragment: Fragment, tag: String)
        fun onContentLoadStart()
        fun onContentLoadEnd()
        fun startActivity(intent: Intent)

    }
    interface ActivityView: MvpView {
        fun showProgress()
        fun hideProgress()
        fun addFragment(fragment: Fragment)
        fun replaceFragment(fragment: Fragment)
        /**
         * Unlike the fragment view's nullable getActivity, this returns a non-null Activity.
         */
        fun getActivity(): Activity
        fun getIntent(): Intent
        fun replaceFragment(fragment: Fragment, tag: String)
    }
}
