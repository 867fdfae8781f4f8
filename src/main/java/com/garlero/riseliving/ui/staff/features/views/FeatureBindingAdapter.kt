/*
 * Data-binding adapter that tints a feature icon and loads it into a 32dp square with a drawable
 * placeholder. It runs only when a layout sets all four attributes, because the annotation lists
 * them without requireAll = false.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.graphics.PorterDuff
import android.widget.ImageView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("iconDrawable", "iconColor", "iconUrl", "onAssetsReloadListener")
fun setIconForServiceCategory(ivFeatureProfile: ImageView, @DrawableRes iconDrawable: Int, @ColorRes iconColor: Int,
    iconUrl: String?, onAssetsReloadListener: OnAssetsReloadListener) {
    // SRC_IN recolours every opaque pixel of whatever the view shows, placeholder or loaded image,
    // with this colour.
    ivFeatureProfile.setColorFilter(ContextCompat.getColor(ivFeatureProfile.context, iconColor),
        PorterDuff.Mode.SRC_IN)
    // A null or empty iconUrl skips URL resolving. A resolved URL of null makes the let block
    // below skip loading entirely.
    val url = if (!iconUrl.isNullOrEmpty()) BaseUtil.getResourceUrl(ivFeatureProfile.context, iconUrl) else ""
    url?.let {finalUrl ->
        ImageLoader.loadIconWithPlaceholder(ivFeatureProfile, iconDrawable,
            ivFeatureProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_32dp),
            ivFeatureProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_32dp), finalUrl, true,
            onAssetsReloadListener)
    }
}
