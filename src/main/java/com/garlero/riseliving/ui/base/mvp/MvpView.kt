package com.garlero.riseliving.ui.base.mvp

/**
 * The view role of the MVP screens that use [MvpPresenter].
 */
interface MvpView
