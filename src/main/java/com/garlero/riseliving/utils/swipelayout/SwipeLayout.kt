package com.garlero.riseliving.utils.swipelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose front view (the last child) can be dragged sideways over the views behind it. The
 * drag stops at the clamp, the width of the view behind (the first child), and a release past half
 * of it stays there; otherwise the row slides back. The listener hears when a swipe begins, when
 * the clamp is reached and when the row sticks to the left or right edge.
 */
class SwipeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnSwipeListener {
        fun onBeginSwipe(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onSwipeClampReached(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean)
        fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean)
    }

    var isSwipeEnabled = true

    private var listener: OnSwipeListener? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var startOffset = 0f
    private var dragging = false

    fun setOnSwipeListener(listener: OnSwipeListener?) {
        this.listener = listener
    }

    /** The front view's offset: negative when swiped to the left. */
    val offset: Int
        get() = (surface()?.translationX ?: 0f).toInt()

    fun reset() {
        surface()?.let {
            it.animate().cancel()
            it.translationX = 0f
        }
    }

    fun animateReset() {
        surface()?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }

    private fun surface(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    private fun clamp(): Float = (if (childCount > 1) getChildAt(0).width else width / 3).toFloat()

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startOffset = surface()?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(event.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onBeginSwipe(this, event.x > downX)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isSwipeEnabled) return false
        val surface = surface() ?: return false
        val moveToRight = event.x > downX
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                if (!dragging) {
                    dragging = true
                    listener?.onBeginSwipe(this, moveToRight)
                }
                surface.translationX = (startOffset + event.x - downX).coerceIn(-clamp(), clamp())
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                val translation = surface.translationX
                if (abs(translation) > clamp() / 2) {
                    // Settles at the clamp on the side it was dragged to
                    val target = if (translation < 0) -clamp() else clamp()
                    surface.animate().translationX(target).setDuration(200).start()
                    listener?.onSwipeClampReached(this, translation > 0)
                    if (target < 0) listener?.onLeftStickyEdge(this, false)
                    else listener?.onRightStickyEdge(this, true)
                } else {
                    animateReset()
                }
            }
        }
        return true
    }
}
