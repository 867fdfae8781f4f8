/*
 * Binding adapter that runs when a layout sets both the profileImage and onAssetsReloadListener
 * attributes and loads the contact's image into ivProfile.
 */
package com.garlero.riseliving.ui.resident.contacts.view

import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.interfaces.OnAssetsReloadListener
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil

@BindingAdapter("profileImage", "onAssetsReloadListener")
fun bindPropertyContactImage(
    ivProfile: ImageView,
    profileImage: String?,
    onAssetsReloadListener: OnAssetsReloadListener
) {
    // The image path is first turned into a URL by BaseUtil.getResourceUrl; width and height use
    // the same 65dp dimension, so the image is requested as a square.
    ImageLoader.loadResizedImage(
        ivProfile,
        BaseUtil.getResourceUrl(ivProfile.context, profileImage),
        ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp),
        ivProfile.context.resources.getDimensionPixelSize(R.dimen.dimen_65dp),
        listener = onAssetsReloadListener
    )
}
