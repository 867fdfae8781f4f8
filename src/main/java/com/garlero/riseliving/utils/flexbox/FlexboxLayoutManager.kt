package com.garlero.riseliving.utils.flexbox

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the items out in rows from the start edge, wrapping to a new row when the next item does
 * not fit (flexWrap 1), and scrolls the rows vertically. justifyContent places each row's items
 * along it (0 start, 1 end, 2 center, 3 space between, 4 space around) and alignItems places an
 * item in the height of its row (0 top, 1 bottom, 2 center, 4 stretch is drawn as top). With
 * flexWrap 0 every item stays in a single row.
 */
class FlexboxLayoutManager(context: Context?) : RecyclerView.LayoutManager() {

    var flexDirection: Int = 0
    var flexWrap: Int = 1
    var justifyContent: Int = 0
    var alignItems: Int = 0

    private var scrollOffset = 0
    private var contentHeight = 0

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollVertically(): Boolean = true

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        detachAndScrapAttachedViews(recycler)
        if (itemCount == 0) {
            scrollOffset = 0
            contentHeight = 0
            return
        }
        val available = width - paddingLeft - paddingRight
        val row = ArrayList<View>()
        var rowWidth = 0
        var top = paddingTop
        for (position in 0 until itemCount) {
            val view = recycler.getViewForPosition(position)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val itemWidth = itemWidth(view)
            if (flexWrap != 0 && row.isNotEmpty() && rowWidth + itemWidth > available) {
                top += layoutRow(row, rowWidth, available, top)
                row.clear()
                rowWidth = 0
            }
            row.add(view)
            rowWidth += itemWidth
        }
        top += layoutRow(row, rowWidth, available, top)
        contentHeight = top + paddingBottom
        // Keeps the offset inside the content after a change made it shorter
        scrollOffset = scrollOffset.coerceIn(0, maxOf(0, contentHeight - height))
        offsetChildrenVertical(-scrollOffset)
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val maxOffset = maxOf(0, contentHeight - height)
        val consumed = (scrollOffset + dy).coerceIn(0, maxOffset) - scrollOffset
        scrollOffset += consumed
        offsetChildrenVertical(-consumed)
        return consumed
    }

    private fun itemWidth(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredWidth(view) + params.leftMargin + params.rightMargin
    }

    private fun itemHeight(view: View): Int {
        val params = view.layoutParams as RecyclerView.LayoutParams
        return getDecoratedMeasuredHeight(view) + params.topMargin + params.bottomMargin
    }

    /**
     * Places one row at [top] and returns its height.
     */
    private fun layoutRow(row: List<View>, rowWidth: Int, available: Int, top: Int): Int {
        if (row.isEmpty()) return 0
        val rowHeight = row.maxOf { itemHeight(it) }
        val free = maxOf(0, available - rowWidth)
        var gap = 0
        var left = paddingLeft
        when (justifyContent) {
            1 -> left += free
            2 -> left += free / 2
            3 -> gap = if (row.size > 1) free / (row.size - 1) else 0
            4 -> {
                gap = free / row.size
                left += gap / 2
            }
        }
        for (view in row) {
            val params = view.layoutParams as RecyclerView.LayoutParams
            val height = itemHeight(view)
            val itemTop = top + when (alignItems) {
                1 -> rowHeight - height
                2 -> (rowHeight - height) / 2
                else -> 0
            }
            val childLeft = left + params.leftMargin
            val childTop = itemTop + params.topMargin
            layoutDecorated(view, childLeft, childTop,
                childLeft + getDecoratedMeasuredWidth(view), childTop + getDecoratedMeasuredHeight(view))
            left += itemWidth(view) + gap
        }
        return rowHeight
    }
}
