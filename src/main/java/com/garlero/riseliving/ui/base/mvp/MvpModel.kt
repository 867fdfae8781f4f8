package com.garlero.riseliving.ui.base.mvp

/**
 * The model role of the MVP screens that use [MvpPresenter].
 */
interface MvpModel
