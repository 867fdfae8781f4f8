/*
 * Tracks one vertical drag per touch sequence through downY and dragging, which ACTION_DOWN
 * resets. Once past the slop, each move shifts the view and fades the parent background by the
 * share of height dragged. The release either animates the view out and then calls onDismiss, or
 * animates it back and restores the background. ACTION_DOWN returns false so the event also
 * reaches the view's own touch handling.
 */
package com.garlero.riseliving.utils.listeners

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs

/**
 * Drags the view up or down with the finger. Let go past a third of the view's height (and when
 * the callbacks allow it), the view slides out and onDismiss is called; otherwise it moves back.
 * The parent's background fades while the view is dragged.
 */
class OnSlideViewListeners(
    private val view: View,
    private val parentView: View?,
    private val token: Any,
    private val callbacks: DismissCallbacks
) : View.OnTouchListener {

    interface DismissCallbacks {
        fun canDismiss(token: Any): Boolean
        fun onDismiss(view: View, token: Any)
    }

    private var downY = 0f
    private var dragging = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.rawY
                dragging = false
                return false
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaY = event.rawY - downY
                // Movement of 16 pixels or less either way never starts a drag, so a tap leaves
                // the view in place.
                if (!dragging && abs(deltaY) > TOUCH_SLOP) dragging = true
                if (dragging) {
                    view.translationY = deltaY
                    // A drag of half the view's height gives 255 times 0.5, an alpha of 127.
                    parentView?.background?.alpha = (255 * (1f - progress(deltaY))).toInt().coerceIn(0, 255)
                    return true
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragging) return false
                dragging = false
                val deltaY = event.rawY - downY
                // Only ACTION_UP can dismiss, and a CANCEL always moves the view back. On a
                // 300-pixel view the drag must pass 100 pixels.
                if (event.actionMasked == MotionEvent.ACTION_UP && progress(deltaY) > 1f / 3 && callbacks.canDismiss(token)) {
                    view.animate().translationY(if (deltaY > 0) view.height.toFloat() else -view.height.toFloat())
                        .setDuration(ANIMATION_MS)
                        .withEndAction { callbacks.onDismiss(view, token) }
                        .start()
                } else {
                    view.animate().translationY(0f).setDuration(ANIMATION_MS).start()
                    parentView?.background?.alpha = 255
                }
                return true
            }
        }
        return false
    }

    /**
     * Capped at 1. A view with height 0 reports 0, so it never fades or dismisses.
     */
    private fun progress(deltaY: Float): Float =
        if (view.height == 0) 0f else (abs(deltaY) / view.height).coerceAtMost(1f)

    companion object {
        private const val TOUCH_SLOP = 16f
        private const val ANIMATION_MS = 200L
    }
}
