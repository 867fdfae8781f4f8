package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import kotlin.math.abs
import kotlin.math.max

/**
 * This class inherits the ViewPager of android and provides functionality to apply carousel effect on it.
 */
class CarouselViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs), ViewPager.PageTransformer {

    private var isCarouselNeeded = false
    private var viewPagerMargin = 0

    private var fadeEnabled = false
    private var animationEnabled = true
    private var MAX_SCALE = 0f
    private var fadeFactor = 0.5f

    companion object {
        const val TAG = "CarouselViewPager"
    }

    /**
     * Convert dp to pixel
     */
    fun dp2px(resource: Resources, dp: Int): Int {
        // Example: 18dp at density 2.0 gives 36px. toInt truncates any fraction.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), resource.displayMetrics).toInt()
    }

    /**
     * Init carousel effect when requested and the adapter has more than one page.
     *
     * @param isCarouselReq whether the carousel effect is requested
     */
    fun initCarousel(isCarouselReq: Boolean) {
        // When the PageAdapter is not set throws 'NullPointerException' so set the page count default 0.
        val pageAdapter: PagerAdapter? = adapter
        val pageCount = pageAdapter?.count ?: 0
        val isCarouselNeed = isCarouselReq && pageCount > 1
        try {
            // This only acts when the needed state changes, so repeated calls with the same result
            // leave the padding untouched.
            if (isCarouselNeeded != isCarouselNeed) {
                invalidate()
                isCarouselNeeded = isCarouselNeed
                if (isCarouselNeed && pageCount > 1) {
                    // Turning clipping off lets the neighbouring pages draw into the padding, so
                    // they show at the edges.
                    clipChildren = false
                    clipToPadding = false
                    overScrollMode = View.OVER_SCROLL_NEVER
                    setPageTransformer(false, this)
                    // transformPage pads each page by half and a third of this margin. Example:
                    // 36px gives 18px sides and 12px top and bottom.
                    viewPagerMargin = dp2px(context.resources, 18)
                    setPadding(viewPagerMargin, viewPagerMargin, viewPagerMargin, viewPagerMargin)
                } else {
                    // Only the first attached child is re-padded.
                    val v = getChildAt(0)
                    if (v != null) {
                        v.setPadding(
                            resources.getDimensionPixelSize(R.dimen.dimen_10dp), resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                            resources.getDimensionPixelSize(R.dimen.dimen_10dp), resources.getDimensionPixelSize(R.dimen.dimen_15dp)
                        )
                    }
                    setPadding(
                        resources.getDimensionPixelSize(R.dimen.dimen_17dp), resources.getDimensionPixelSize(R.dimen.dimen_15dp),
                        resources.getDimensionPixelSize(R.dimen.dimen_17dp), resources.getDimensionPixelSize(R.dimen.dimen_10dp)
                    )
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // When the PageAdapter is not set throws 'NullPointerException' so set the page count default 0.
        val pageAdapter: PagerAdapter? = adapter
        val pageCount = (pageAdapter?.count ?: 0)
        // With no pages, touches are neither intercepted nor consumed.
        return if (childCount == 0 || pageCount == 0) {
            // If the pager is empty, don't scroll
            false
        } else super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // When the PageAdapter is not set throws 'NullPointerException' so set the page count default 0.
        val pageAdapter: PagerAdapter? = adapter
        val pageCount = (pageAdapter?.count ?: 0)
        return if (childCount == 0 || pageCount == 0) {
            // If the pager is empty, don't scroll.
            false
        } else super.onTouchEvent(ev)
    }

    fun setAnimationEnabled(enable: Boolean) {
        animationEnabled = enable
    }

    fun setFadeEnabled(fadeEnabled: Boolean) {
        this.fadeEnabled = fadeEnabled
    }

    fun setFadeFactor(fadeFactor: Float) {
        this.fadeFactor = fadeFactor
    }

    /**
     * Super is not called, so the margin becomes equal padding on all sides. A positive value also
     * enables the transform.
     */
    override fun setPageMargin(marginPixels: Int) {
        viewPagerMargin = marginPixels
        setPadding(marginPixels, marginPixels, marginPixels, marginPixels)
    }

    override fun transformPage(page: View, pos: Float) {
        try {
            // When the PageAdapter is not set throws 'NullPointerException' so set the page count default 0.
            val pageAdapter: PagerAdapter? = adapter
            val pageCount = (pageAdapter?.count ?: 0)
            // The transformer stays registered after the carousel is turned off, so this guard
            // makes it a no-op then.
            if (viewPagerMargin > 0 && animationEnabled && isCarouselNeeded && pageCount > 1) {
                page.setPadding(viewPagerMargin / 2, viewPagerMargin / 3, viewPagerMargin / 2, viewPagerMargin / 3)
                // MAX_SCALE is captured once, from the first offset seen strictly between 0 and 1,
                // and stays fixed. Offsets are shifted by it, so a page at that offset counts as
                // centred. Example: first pos 0.2 gives a centre scale of 1.2, and a page at 0.7
                // gets 1 + 0.2 * 0.5 = 1.1.
                if (MAX_SCALE == 0f && pos > 0 && pos < 1) {
                    MAX_SCALE = pos
                }
                var newPosition = pos - MAX_SCALE
                val scaleValue = abs(newPosition)
                if (newPosition <= -1.0f || newPosition >= 1.0f) {
                    // This page is way off-screen.
                    if (fadeEnabled) {
                        page.alpha = fadeFactor
                    }
                } else if (newPosition == 0.0f) {
                    // The centered page gets the full scale.
                    newPosition += 1.0f
                    page.scaleX = newPosition + MAX_SCALE
                    page.scaleY = newPosition + MAX_SCALE
                    page.alpha = 1f
                } else {
                    page.scaleX = 1.0f + (MAX_SCALE) * (1 - scaleValue)
                    page.scaleY = 1.0f + (MAX_SCALE) * (1 - scaleValue)
                    if (fadeEnabled) {
                        // Alpha never drops below fadeFactor. Example: scaleValue 0.8 with factor
                        // 0.5 gives 0.5.
                        page.alpha = max(fadeFactor, 1 - scaleValue)
                    }
                }
                var item: Int = currentItem
            } else {
                return
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
