/*
 * row() builds a SwipeLayout 200 by 40 with a 60-wide action view behind a full-width front view,
 * and registers a listener that appends each callback's name to events. drag() sends a down, a
 * move and an up at the same timestamp, then runs the main looper for 500 ms so the row's settle
 * animation finishes. Each test drags the row and checks the final offset and the callback
 * sequence.
 */
package com.garlero.riseliving.utils.swipelayout

import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

// The swipe rows of the saved cards and the concierge cart: the front row slides over the
// actions behind it, stays open when dragged past half of them and slides back otherwise.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SwipeLayoutTest {

    /**
     * A new test instance per test means this list starts empty in each test.
     */
    private val events = mutableListOf<String>()

    private fun row(): SwipeLayout {
        val context = RuntimeEnvironment.getApplication()
        val row = SwipeLayout(context)
        // The delete action behind is 60 wide; the front row covers the whole width.
        row.addView(View(context), FrameLayout.LayoutParams(60, 40))
        row.addView(View(context), FrameLayout.LayoutParams(200, 40))
        row.measure(
            View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY)
        )
        row.layout(0, 0, 200, 40)
        row.setOnSwipeListener(object : SwipeLayout.OnSwipeListener {
            override fun onBeginSwipe(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                events += "begin"
            }

            override fun onSwipeClampReached(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                events += "clamp"
            }

            override fun onLeftStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                events += "left"
            }

            override fun onRightStickyEdge(swipeLayout: SwipeLayout?, moveToRight: Boolean) {
                events += "right"
            }
        })
        return row
    }

    private fun drag(row: SwipeLayout, fromX: Float, toX: Float) {
        val time = SystemClock.uptimeMillis()
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to fromX, MotionEvent.ACTION_MOVE to toX, MotionEvent.ACTION_UP to toX)) {
            // All three events share one timestamp and the vertical middle of the row, y 20, so
            // only the horizontal distance differs.
            val event = MotionEvent.obtain(time, time, action, x, 20f, 0)
            row.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the open or close slide run to its end, so offset holds the final resting position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun aDragPastHalfTheActionsLeavesTheRowOpenAtTheirWidth() {
        val row = row()

        // A 50-pixel leftward drag is past half of the 60-wide action (30), so the row settles
        // open at -60.
        drag(row, 150f, 100f)

        assertEquals(-60, row.offset)
        assertEquals(listOf("begin", "clamp", "left"), events)
    }

    @Test
    fun aShortDragSlidesBackAndADisabledRowDoesNotMove() {
        val row = row()

        // A 20-pixel drag is under 30, so the row slides back to 0 and only "begin" is reported.
        drag(row, 150f, 130f)
        assertEquals(0, row.offset)
        assertEquals(listOf("begin"), events)

        row.isSwipeEnabled = false
        // With swiping disabled, even a 90-pixel drag leaves the offset at 0.
        drag(row, 150f, 60f)
        assertEquals(0, row.offset)
    }
}
