package com.garlero.riseliving.ui.util

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.network.apiHelper.ApiHelper

/**
 * Hands a loaded bitmap to the caller. A failed load first asks for a new token, as the image
 * views do on a refused load; the reload listener then loads it again or reports the error.
 */
class LoadBitmapWithListenerTarget(
    private val listener: OnAssetsReloadListener,
    private val onBitmapLoadListener: OnBitmapLoadListener
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        onBitmapLoadListener.onBitmapSuccess(resource)
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        ApiHelper.requestUpdateToken(null, "ASSET_IMAGE_BITMAP", listener)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
