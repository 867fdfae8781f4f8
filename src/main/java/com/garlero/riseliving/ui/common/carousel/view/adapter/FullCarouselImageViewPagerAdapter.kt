/*
 * Supplies the pages of a full-screen image pager, one page per CarouselImage in the list.
 * instantiateItem inflates the carousel item layout, shows its zoomable image view and hides the
 * plain one, then loads the image resized to the screen size with a progress bar. The page is
 * added to the container and returned as its own key, so destroyItem and isViewFromObject both
 * work on that view. A swipe listener, if given, is attached to each page's zoomable view.
 */
package com.garlero.riseliving.ui.common.carousel.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.base.adapters.BasePagerAdapter
import com.garlero.riseliving.ui.common.carousel.model.CarouselImage
import com.garlero.riseliving.ui.util.ImageLoader
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.listeners.SetOnSlideListener
import com.garlero.riseliving.utils.views.TouchImageView

class FullCarouselImageViewPagerAdapter(
    private val context: Context,
    private val screenWidth: Int,
    private val screenHeight: Int,
    private val carouselImages: ArrayList<CarouselImage>,
    private val customPlaceHolder: Int? = null,
    private val slideListener: SetOnSlideListener?
) : BasePagerAdapter() {

    private val inflater: LayoutInflater

    init {
        inflater = LayoutInflater.from(context)
    }

    /**
     * The object is the page view that instantiateItem returned, so removing it undoes that
     * method's addView.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return carouselImages.size
    }

    override fun instantiateItem(view: ViewGroup, position: Int): Any {
        val myImageLayout = inflater.inflate(R.layout.list_carousel_image_item, view, false)

        val ivCarousel = myImageLayout.findViewById<View>(R.id.ivFullCarousel) as? TouchImageView
        val progressBar = myImageLayout.findViewById<View>(R.id.progressBar) as? ProgressBar
        val ivCarouselClassic = myImageLayout.findViewById<View>(R.id.ivCarousel) as? AppCompatImageView
        // The layout is shared with the list adapter and holds both image views, so only the
        // zoomable one is left visible for full-screen paging.
        ivCarouselClassic?.gone() // Hide
        ivCarousel?.visible()

        // Null and 0 both mean no custom placeholder, and either one picks the loader overload
        // that takes no placeholder argument.
        if (customPlaceHolder == null || customPlaceHolder == 0) {
            ImageLoader.loadResizedImage(
                ivCarousel,
                BaseUtil.getResourceUrl(context, carouselImages[position].imageUrl),
                screenWidth,
                screenHeight,
                progressBar,
                true,
                this
            )
        } else {
            ImageLoader.loadResizedImage(
                ivCarousel,
                BaseUtil.getResourceUrl(context, carouselImages[position].imageUrl),
                screenWidth,
                screenHeight,
                customPlaceHolder,
                progressBar,
                true,
                this
            )
        }

        view.addView(myImageLayout, 0)
        if (ivCarousel != null) {
            // The swipe listener is attached only when the layout actually has the zoomable view,
            // since the safe cast may leave it null.
            slideListener?.setSwipeListener(ivCarousel, myImageLayout, true)
        }

        return myImageLayout
    }

    /**
     * Identity of the page view is enough here because instantiateItem returns that same view as
     * the page's key.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }
}
