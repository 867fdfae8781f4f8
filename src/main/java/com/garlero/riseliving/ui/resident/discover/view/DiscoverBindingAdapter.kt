/*
 * Data-binding adapters for discover list items. One loads an item's image into an ImageView at a
 * fixed square size, with a placeholder and a reload listener. The other sets a subtitle
 * TextView's text and shows the view only when there is text to show.
 */
package com.garlero.riseliving.ui.resident.discover.view

import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

/**
 * Data binding calls this adapter only when all three attributes are set on the same view.
 */
@BindingAdapter("discoverImage", "placeHolderDrawable", "onAssetsReloadListener")
fun bindDiscoverImage(
        ivDiscoverProfile: ImageView,
        discoverImage: String?,
        @DrawableRes placeHolderDrawable: Int,
        onAssetsReloadListener: OnAssetsReloadListener
) {
    // The same 100dp dimension is used for both width and height, so the image is requested at a
    // square size.
    ImageLoader.loadResizedImage(
        ivDiscoverProfile,
        BaseUtil.getResourceUrl(ivDiscoverProfile.context, discoverImage),
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        ivDiscoverProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_100dp),
        placeHolderDrawable,
        listener = onAssetsReloadListener
    )
}

@BindingAdapter("discoverSubtitle")
fun bindDiscoverSubTitle(tvDiscoverSubtitle: TextView, discoverSubtitle: String?) {
    tvDiscoverSubtitle.text = discoverSubtitle
    // Null and empty subtitles give the same false flag, so both are handled alike.
    tvDiscoverSubtitle.setVisible(!discoverSubtitle.isNullOrEmpty())
}
