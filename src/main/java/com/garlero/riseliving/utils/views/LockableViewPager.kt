/*
 * A ViewPager that can block user swiping. While swipeLocked is true, the horizontal scroll check,
 * touch interception and touch handling all return false before the superclass is consulted.
 * setSwipeLocked changes the flag, and calling it with no argument unlocks.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class LockableViewPager : ViewPager {

    private var swipeLocked : Boolean = false

    constructor(context: Context, atr: AttributeSet): super(context, atr)

    constructor(context: Context) : super(context)

    override fun canScrollHorizontally(direction : Int) : Boolean {
        // Short-circuits, so the superclass is never asked while the pager is locked.
        return !swipeLocked && super.canScrollHorizontally(direction)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return !swipeLocked && super.onInterceptTouchEvent(ev)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return !swipeLocked && super.onTouchEvent(ev)
    }

    fun setSwipeLocked(swipeLocked: Boolean = false) {
        this.swipeLocked = swipeLocked
    }
}
