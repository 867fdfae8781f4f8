package com.garlero.riseliving.ui.common.intro

import android.content.Context
import android.widget.Scroller

/**
 * Runs every page scroll of the intro pager for mDuration ms, whatever duration ViewPager asks for.
 */
class FixedSpeedScroller(context: Context) : Scroller(context) {
    var mDuration = 500

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, mDuration)
    }
}
