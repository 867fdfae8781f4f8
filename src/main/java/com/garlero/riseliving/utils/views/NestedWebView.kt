/*
 * Lets a WebView act as a nested scrolling child: on each vertical move it first offers the
 * distance to the scrolling parent, lets the WebView scroll with the rest, then reports what it
 * used and what it left. Every NestedScrollingChild call goes to a NestedScrollingChildHelper,
 * which keeps the parent found by startNestedScroll until stopNestedScroll.
 */
package com.garlero.riseliving.utils.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView
import androidx.core.view.NestedScrollingChild
import androidx.core.view.NestedScrollingChildHelper
import androidx.core.view.ViewCompat

/**
 * A WebView inside a NestedScrollView: its vertical drags are shared with the scrolling parent,
 * so the page and the screen around it scroll as one.
 */
class NestedWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.webViewStyle
) : WebView(context, attrs, defStyleAttr), NestedScrollingChild {

    private val childHelper = NestedScrollingChildHelper(this)
    private var lastY = 0
    /**
     * Index 1 gets how far the view moved in its window during a dispatch.
     */
    private val scrollOffset = IntArray(2)
    /**
     * Index 1 gets the part of a pre-scroll the parent took.
     */
    private val scrollConsumed = IntArray(2)

    init {
        // On from the start so ACTION_DOWN can find a parent; the call reaches the helper through
        // the override below.
        isNestedScrollingEnabled = true
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val y = event.y.toInt()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = y
                startNestedScroll(ViewCompat.SCROLL_AXIS_VERTICAL)
            }
            MotionEvent.ACTION_MOVE -> {
                // A finger moving up gives a positive delta: lastY 500 and y 460 give deltaY 40.
                var deltaY = lastY - y
                if (dispatchNestedPreScroll(0, deltaY, scrollConsumed, scrollOffset)) {
                    deltaY -= scrollConsumed[1]
                }
                // Taking off the window shift keeps the next delta measured against the view, not
                // the screen, when the parent moved it.
                lastY = y - scrollOffset[1]
                val oldScrollY = scrollY
                val result = super.onTouchEvent(event)
                // The WebView's own scroll is the change in scrollY; the rest goes to the parent
                // as unconsumed, e.g. deltaY 40 with 25 scrolled reports 15.
                val consumedY = scrollY - oldScrollY
                dispatchNestedScroll(0, consumedY, 0, deltaY - consumedY, scrollOffset)
                return result
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> stopNestedScroll()
        }
        return super.onTouchEvent(event)
    }

    override fun setNestedScrollingEnabled(enabled: Boolean) {
        childHelper.isNestedScrollingEnabled = enabled
    }

    override fun isNestedScrollingEnabled(): Boolean = childHelper.isNestedScrollingEnabled

    override fun startNestedScroll(axes: Int): Boolean = childHelper.startNestedScroll(axes)

    override fun stopNestedScroll() = childHelper.stopNestedScroll()

    override fun hasNestedScrollingParent(): Boolean = childHelper.hasNestedScrollingParent()

    override fun dispatchNestedScroll(
        dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int, offsetInWindow: IntArray?
    ): Boolean = childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow)

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean =
        childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)

    override fun dispatchNestedFling(velocityX: Float, velocityY: Float, consumed: Boolean): Boolean =
        childHelper.dispatchNestedFling(velocityX, velocityY, consumed)

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean =
        childHelper.dispatchNestedPreFling(velocityX, velocityY)
}
