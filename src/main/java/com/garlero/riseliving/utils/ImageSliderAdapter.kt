/*
 * Supplies one pager page per image URL: each page inflates slide_image, starts loading its URL
 * into the ImageView with its progress bar, and may hand the image to a swipe listener. The
 * inflated page view is the key that instantiateItem returns, and destroyItem and isViewFromObject
 * depend on that.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.utils.ViewUtil.Companion.loadImage
import com.garlero.riseliving.utils.listeners.SetOnSlideListener

class ImageSliderAdapter(
    private val context: Context,
    private val mList: List<String>,
    private val slideListener: SetOnSlideListener?,
    private val isLuxerTypeImage: Boolean = false
) : BasePagerAdapter() {

    private val inflater: LayoutInflater = LayoutInflater.from(this.context)

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return this.mList.size
    }

    /**
     * The layout is inflated without attaching, then added at index 0 by this method. The root
     * view is returned so that the pager's key and the page are the same object.
     */
    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val viewLayout = inflater.inflate(R.layout.slide_image, view, false)
        val image = viewLayout.findViewById<ImageView>(R.id.image)
        val imageProgress = viewLayout.findViewById<ProgressBar>(R.id.progressBar)
        val imageUrl = mList[position]
        loadImage(imageUrl, image, context, false,imageProgress,isLuxerTypeImage ,  true,
            this)
        view.addView(viewLayout, 0)
        slideListener?.setSwipeListener(image,viewLayout,true)
            return viewLayout
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
