/*
 * Touch events set dragging and firstScroll and forward down and up or cancel to the callbacks.
 * Scroll changes report the new y with those flags and update the direction kept in scrollState.
 * While no callbacks are set, nothing is reported and no state changes, but scrolling still works.
 */
package com.garlero.riseliving.ui.common.scrollview

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView

/**
 * A NestedScrollView that reports its scroll position, and the finger's down and up, to the
 * screen that set its callbacks.
 */
class ObservableScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    private var callbacks: ObservableScrollViewCallbacks? = null
    /**
     * True from a finger down until the next scroll report, so a screen can spot the first move of
     * a drag.
     */
    private var firstScroll = false
    private var dragging = false
    private var prevScrollY = 0
    private var scrollState: ScrollState? = null

    fun setScrollViewCallbacks(listener: ObservableScrollViewCallbacks?) {
        callbacks = listener
    }

    fun scrollVerticallyTo(y: Int) {
        scrollTo(0, y)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        callbacks?.let {
            it.onScrollChanged(t, firstScroll, dragging)
            firstScroll = false
            // The new y is compared with the last reported one: a growing y is UP, a shrinking y
            // is DOWN, and an equal y keeps the old direction. For example, prevScrollY 100 and t
            // 140 gives UP.
            scrollState = when {
                t > prevScrollY -> ScrollState.UP
                t < prevScrollY -> ScrollState.DOWN
                else -> scrollState
            }
            prevScrollY = t
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        callbacks?.let {
            when (ev.actionMasked) {
                MotionEvent.ACTION_DOWN -> {
                    firstScroll = true
                    dragging = true
                    it.onDownMotionEvent()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    dragging = false
                    // Hands over the direction of the last scroll; this is null until y has
                    // changed while callbacks were set.
                    it.onUpOrCancelMotionEvent(scrollState)
                }
            }
        }
        // Always passes the event on to NestedScrollView, so the callbacks only observe and never
        // consume touches.
        return super.onTouchEvent(ev)
    }
}
