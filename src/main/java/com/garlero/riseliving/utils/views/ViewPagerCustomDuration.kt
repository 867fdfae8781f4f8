/*
 * Swaps ViewPager's own scroller for one that runs every page scroll over a fixed duration. Both
 * constructors call init, which installs the scroller by reflection. setScrollDuration then
 * changes that duration, and does nothing if the field lookup failed and mScroller stayed null.
 */
package com.garlero.riseliving.utils.views

import android.content.Context
import android.util.AttributeSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.Interpolator
import android.widget.Scroller
import androidx.viewpager.widget.ViewPager

class ViewPagerCustomDuration : ViewPager {
    @JvmField
    var mScroller: FixedSpeedScroller? = null
    /**
     * Override the Scroller instance with our own class so we can change the
     * duration
     */
    fun init() {
        try {
            val viewpager = ViewPager::class.java
            // Reads ViewPager's private mScroller field; any exception is swallowed, leaving the
            // default scroller in place.
            val scroller = viewpager.getDeclaredField("mScroller")
            scroller.isAccessible = true
            mScroller = FixedSpeedScroller(
                context,
                DecelerateInterpolator()
            )
            scroller.set(this, mScroller)
        } catch (e: Exception) {
        }
    }

    /**
     * Set the duration used for page scrolls
     */
    fun setScrollDuration(duration: Int) {
        mScroller?.mDuration = duration
    }

    inner class FixedSpeedScroller : Scroller {
        var mDuration = 500
        constructor(context: Context, interpolator: Interpolator) : super(context, interpolator)

        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }

        /**
         * The requested duration is ignored so that ViewPager's smooth scrolls always take
         * mDuration milliseconds, 500 unless changed.
         */
        override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
            super.startScroll(startX, startY, dx, dy, mDuration)
        }
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }
}
