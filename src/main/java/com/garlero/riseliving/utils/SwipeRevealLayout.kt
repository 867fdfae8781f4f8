/*
 * Makes a swipeable row. Touches are watched in onInterceptTouchEvent until a horizontal drag
 * passes the touch slop, and from then on onTouchEvent moves the front view. Releasing the drag
 * snaps the row open or closed by how far it moved. The front view's translationX is the only
 * record of whether the row is open, and open, close, isOpened and isClosed all read or write it.
 */
package com.garlero.riseliving.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row whose front view (the last child) slides to the left to reveal the view behind it (the
 * first child), as far as that view is wide. A drag released past half the way opens it, otherwise
 * it closes again.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    /**
     * Where the front view was when the finger went down, so a drag can continue from an open row.
     */
    private var startTranslation = 0f
    private var dragging = false

    val isOpened: Boolean
        get() = mainView()?.let { it.translationX != 0f && abs(it.translationX) >= revealWidth() } ?: false

    val isClosed: Boolean
        get() = (mainView()?.translationX ?: 0f) == 0f

    fun open(animation: Boolean) = moveTo(-revealWidth().toFloat(), animation)

    fun close(animation: Boolean) = moveTo(0f, animation)

    private fun mainView(): View? = if (childCount > 0) getChildAt(childCount - 1) else null

    /**
     * With one child there is nothing to reveal, so a width of 0 blocks dragging.
     */
    private fun revealWidth(): Int = if (childCount > 1) getChildAt(0).width else 0

    private fun moveTo(translation: Float, animation: Boolean) {
        val main = mainView() ?: return
        // Cancelling first stops a running snap animation from overwriting the new position.
        main.animate().cancel()
        if (animation) main.animate().translationX(translation).setDuration(200).start()
        else main.translationX = translation
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startTranslation = mainView()?.translationX ?: 0f
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> if (abs(event.x - downX) > touchSlop && revealWidth() > 0) {
                dragging = true
                // Once the drag starts, the parent, for example a scrolling list, may not take the
                // gesture away.
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val main = mainView() ?: return false
        when (event.actionMasked) {
            // Taking the down event is what makes the later move and up events arrive here.
            MotionEvent.ACTION_DOWN -> return true
            MotionEvent.ACTION_MOVE -> {
                // Clamped between fully open and closed: from a closed row, a drag 30 px to the
                // right stays at 0 and a drag 300 px to the left stops at minus the reveal width.
                main.translationX = (startTranslation + event.x - downX).coerceIn(-revealWidth().toFloat(), 0f)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                dragging = false
                // With a reveal width of 120, a release at -70 passes 60 and opens to -120; a
                // release at -50 closes to 0.
                if (abs(main.translationX) > revealWidth() / 2f) open(true) else close(true)
            }
        }
        return true
    }
}
