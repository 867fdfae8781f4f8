/*
 * Success callback for one image in a batch. It stores the bitmap in the LRU cache under baseUrl
 * plus image.url and appends a Uri from ViewUtil.getImageUri to fragment.urisImages. itemCount is
 * a Ref.IntRef shared across the batch, so with 3 images the third success brings it to 0 and
 * calls generateEmail.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import kotlin.jvm.internal.Ref

class NewsFeedDetailImageListenerFirst(
    private val context: Context,
    private val fragment: NewsFeedDetailFragment,
    private val image: Image,
    private val itemCount: Ref.IntRef
) : OnBitmapLoadListener {
    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru
            .put(fragment.baseUrl.plus(image.url), resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context, resource))
        // once every image is loaded, the email can be built
        itemCount.element--
        if (itemCount.element == 0) {
            fragment.generateEmail()
        }
    }
}
