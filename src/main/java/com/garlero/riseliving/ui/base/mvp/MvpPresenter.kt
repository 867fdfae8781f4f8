/*
 * Presenter lifecycle contract: attach a view, signal readiness, detach, and destroy.
 */
package com.garlero.riseliving.ui.base.mvp

interface MvpPresenter<V : MvpView> {
    fun viewIsReady()

    fun attachView(mvpView: V)

    fun detachView()

    fun destroy()
}
