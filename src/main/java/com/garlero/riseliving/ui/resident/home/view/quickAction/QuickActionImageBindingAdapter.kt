/*
 * Binding adapters for a quick-action tile: one tints the circular background, the other tints the
 * icon and loads it from a URL with a drawable resource as placeholder.
 */
package com.garlero.riseliving.ui.resident.home.view.quickAction

import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("drawableColor")
fun setQuickActionCircleBgColor(ivQuickActionBg : ImageView, @ColorRes drawableColor : Int) {
    val drawable : GradientDrawable? = ivQuickActionBg.background as? GradientDrawable
    // mutate gives this view its own drawable state, so setting the colour doesn't recolour other
    // views sharing the same background resource; a non-GradientDrawable background is left
    // unchanged.
    drawable?.mutate()
    drawable?.setColor(ContextCompat.getColor(ivQuickActionBg.context, drawableColor))
}

@BindingAdapter("iconDrawable","iconUrl","onAssetsReloadListener")
fun setQuickActionIcon(ivQuickActionIcon : ImageView, @DrawableRes iconDrawable : Int, iconUrl : String?, onAssetsReloadListener: OnAssetsReloadListener) {
    // The SRC_IN filter stays on the view, so the loaded image is also drawn in the primary text
    // colour.
    ivQuickActionIcon.setColorFilter(ContextCompat.getColor(ivQuickActionIcon.context, R.color.textColorPrimary), PorterDuff.Mode.SRC_IN)
    val combineUrl = if (!iconUrl.isNullOrEmpty()) BaseUtil.getResourceUrl(ivQuickActionIcon.context, iconUrl) else ""
    combineUrl?.let {
        // Runs with "" when the URL is null or empty; it is skipped only if getResourceUrl returns
        // null. Width and height are both the 50dp dimension.
        ImageLoader.loadPlaceholderWithResize(ivQuickActionIcon, iconDrawable, ivQuickActionIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_50dp), ivQuickActionIcon.context.resources.getDimensionPixelSize(R.dimen.dimen_50dp), combineUrl, true, onAssetsReloadListener)
    }
}
