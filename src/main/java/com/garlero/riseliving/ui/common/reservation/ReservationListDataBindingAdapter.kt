/*
 * Binding adapter that shows an amenity's first image URL, loaded at a 100dp square size, or a
 * default concierge image when there is no URL.
 */
package com.garlero.riseliving.ui.common.reservation

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

import io.realm.RealmList

@BindingAdapter("amenityImage", "onAssetsReloadListener")
fun bindAmenityImageImage(
    ivAmenity: ImageView,
    amenityImageUrl: RealmList<String>?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // A null or empty list skips loading and shows the default image at once.
    if ((amenityImageUrl != null) && amenityImageUrl.isNotEmpty()) {
        val context = ivAmenity.context
        // Only the first URL is used, resolved through BaseUtil.getResourceUrl, and the loader
        // also receives the default image and the reload listener.
        ImageLoader.loadResizedImage(ivAmenity,
            BaseUtil.getResourceUrl(context, amenityImageUrl[0]),
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            ivAmenity.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
            R.drawable.concierge_default_image,
            null,
            true,
            listener = onAssetsReloadListener
        )
    } else {
        ivAmenity.setImageResource(R.drawable.concierge_default_image)
    }
}
