/*
 * Keeps every argument of a failed loadDetailImage call so the same call can be repeated after a
 * token refresh. The token refresh reports its outcome through onSuccessListener, which is the
 * only method.
 */
package com.garlero.riseliving.ui.util

import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ProgressBar
import com.bumptech.glide.request.RequestOptions
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.utils.BlurTransformation

/**
 * Loads a detail image again, with the same arguments, once the token it was refused for has been
 * renewed.
 */
class LoadDetailImageReloadListener(
    private val imageView: ImageView,
    private val imageUrl: String?,
    private val width: Int,
    private val height: Int,
    private val placeholder: Int?,
    private val placeholderDrawable: Drawable?,
    private val progressBar: ProgressBar?,
    private val symbolsName: String?,
    private val color: String?,
    private val isCustomSize: Boolean?,
    private val requestOptions: RequestOptions?,
    private val blurTransformation: BlurTransformation?
) : OnAssetsReloadListener {

    override fun onSuccessListener(isRefreshTokenSuccess: Boolean) {
        // A failed refresh does nothing here. The image view keeps whatever the first attempt left
        // in it, and no error reaches anyone, unlike the bitmap reload listener, which reports
        // one.
        if (!isRefreshTokenSuccess) return
        ImageLoader.loadDetailImage(
            imageView, imageUrl, width, height, placeholder, placeholderDrawable, progressBar,
            symbolsName, color, isCustomSize, requestOptions, blurTransformation
        )
    }
}
