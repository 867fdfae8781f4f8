/*
 * A LinearLayoutManager, vertical by default, whose smooth scrolls stop with the target item
 * aligned to the start of the list. It also catches IndexOutOfBoundsException during layout and
 * logs it instead of letting the exception propagate.
 */
package com.garlero.riseliving.ui.common

import android.content.Context
import android.graphics.PointF
import android.util.AttributeSet

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

import timber.log.Timber

class LinearLayoutManagerWithSmoothScroller: LinearLayoutManager {

    constructor(context: Context?) : super(context, VERTICAL, false)

    constructor(context: Context?, orientation: Int, reverseLayout: Boolean = false) : super(context, orientation, reverseLayout)

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // A layout pass that throws IndexOutOfBoundsException is abandoned, and only a log line
        // records it.
        try {
            super.onLayoutChildren(recycler, state)
        } catch (e: IndexOutOfBoundsException) {
            Timber.e( "meet a IOOBE in RecyclerView")
        }
    }
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        // A new scroller is made for each call. SNAP_TO_START puts the target's top edge at the
        // list's top, instead of scrolling only until the item is visible.
        val smoothScroller: RecyclerView.SmoothScroller = TopSnappedSmoothScroller(recyclerView.context)
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }


    inner class TopSnappedSmoothScroller(context: Context) : LinearSmoothScroller(context) {
        override fun computeScrollVectorForPosition(targetPosition: Int): PointF? {
            // Delegates to the layout manager so the scroll direction follows its orientation and
            // reverseLayout setting.
            return this@LinearLayoutManagerWithSmoothScroller.computeScrollVectorForPosition(targetPosition)
        }

        override fun getVerticalSnapPreference(): Int {
            return LinearSmoothScroller.SNAP_TO_START
        }
    }
}
