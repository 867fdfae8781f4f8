package com.garlero.riseliving.ui.util

import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnBitmapLoadListener

/**
 * Loads a bitmap again once the token it was refused for has been renewed; when renewing fails
 * the caller hears of the error.
 */
class LoadBitmapWithListenerReloadListener(
    private val imageUrl: String,
    private val width: Int,
    private val height: Int,
    private val isResize: Boolean,
    private val onBitmapLoadListener: OnBitmapLoadListener
) : OnAssetsReloadListener {

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        if (isRefreshTokenSuccess) {
            ImageLoader.loadBitmapWithListener(imageUrl, width, height, isResize, onBitmapLoadListener)
        } else {
            onBitmapLoadListener.onBitmapError()
        }
    }
}
