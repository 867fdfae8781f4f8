/*
 * When an image bitmap loads, it is cached in the LRU under the fragment's base URL plus the image
 * path. The URI that ViewUtil.getImageUri makes for it is then added to the fragment's urisImages.
 */
package com.garlero.riseliving.ui.common.community.marketplaces

import android.content.Context
import android.graphics.Bitmap

import com.garlero.riseliving.interfaces.OnBitmapLoadListener
import com.garlero.riseliving.utils.CacheUtils
import com.garlero.riseliving.utils.ViewUtil

class EmailImageBitmapListener(private val context: Context, private val fragment: MarketPlaceDetailFragment,
                               private val image: String) : OnBitmapLoadListener {
    override fun onBitmapSuccess(resource: Bitmap) {
        CacheUtils.getInstance(context).lru.put(fragment.baseUrl + image, resource)
        fragment.urisImages.add(ViewUtil.getImageUri(context, resource))
    }
}
