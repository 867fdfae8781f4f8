/*
 * Base presenter for the BaseContract types. It holds the attached view, clears it on detach, and
 * ignores activity results unless a subclass overrides onActivityResult.
 */
package com.garlero.riseliving.ui.base.mvp

import android.content.Intent

abstract class PresenterBaseNew<T : BaseContract.MvpView> : BaseContract.MvpPresenter<T> {
    /**
     * Unlike in PresenterBase, the setter is public, so code outside the class can replace the
     * view.
     */
    var view: T? = null

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun detachView() {
        view = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }
}
