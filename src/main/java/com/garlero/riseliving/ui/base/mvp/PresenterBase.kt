/*
 * Stores the attached view, which only attachView and detachView can change. isViewAttached checks
 * it for null, and destroy does nothing unless overridden.
 */
package com.garlero.riseliving.ui.base.mvp

abstract class PresenterBase<T : MvpView> : MvpPresenter<T> {
    var view: T? = null
        private set

    fun isViewAttached(): Boolean {
        return view != null
    }

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun destroy() {}

    override fun detachView() {
        view = null
    }
}
