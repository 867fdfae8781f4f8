/*
 * Caches each loaded bitmap in the LRU cache keyed by baseUrl plus image.url and appends its Uri
 * to fragment.urisImages, in the order loads finish rather than image order. The shared Ref.IntRef
 * counts down across the batch; with 2 images it goes 2, 1, 0, and the load reaching zero calls
 * generateEmail.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.content.Context
import android.graphics.Bitmap
import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.models.common.Image
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil
import kotlin.jvm.internal.Ref

class NewsFeedDetailImageListenerSecond(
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
