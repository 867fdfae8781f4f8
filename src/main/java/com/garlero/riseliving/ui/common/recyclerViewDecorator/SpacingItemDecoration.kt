/*
 * Sets spacing around each item of a list laid out by a LinearLayoutManager. The leading gap goes
 * on the top or left and the trailing gap on the bottom or right, depending on orientation.
 * getItemOffsets decides which gaps apply and hands the trailing one to addEndSpacing, which can
 * give the last item a larger gap.
 */
package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class SpacingItemDecoration(
    private val spacingStart: Int = 0,
    private val spacingEnd: Int = 0,
    private val addExtraSpaceOnLastItem: Boolean = false,
    private val addStartSpacing: Boolean = true,
    private val addEndSpacing: Boolean = true
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        // Any negative spacing leaves every offset at the zero set by the superclass.
        if (spacingStart < 0 || spacingEnd < 0) return

        val position: Int = parent.getChildAdapterPosition(view)
        val itemCount: Int = state.itemCount

        if (addStartSpacing) {
            val layoutManager = parent.layoutManager
            if (layoutManager !is LinearLayoutManager) {
                throw IllegalStateException("SpacingItemDecoration can only be used with a LinearLayoutManager.")
            }

            val orientation = layoutManager?.orientation ?: LinearLayoutManager.VERTICAL
            if (orientation == LinearLayoutManager.VERTICAL) {
                outRect.top = spacingStart
            } else {
                outRect.left = spacingStart
            }
        }

        // Example with spacingStart 8, spacingEnd 4, the extra option on and three vertical items:
        // items 0 and 1 get bottom 4 and item 2 gets bottom 8. With addEndSpacing off, only item 2
        // gets a bottom gap.
        if (addEndSpacing) {
            addEndSpacing(outRect, parent, itemCount, position)
        } else if (addExtraSpaceOnLastItem && itemCount > 0 && position == itemCount - 1) {
            addEndSpacing(outRect, parent, itemCount, position)
        }
    }

    fun addEndSpacing(outRect: Rect, parent: RecyclerView, itemCount: Int, position: Int) {
        // The last item reuses spacingStart as its trailing gap, so the list ends with the same
        // gap it begins with.
        val end = if (addExtraSpaceOnLastItem && itemCount > 0 && position == itemCount - 1) spacingStart else spacingEnd

        val layoutManager = parent.layoutManager
        if (layoutManager !is LinearLayoutManager) {
            throw IllegalStateException("SpacingItemDecoration can only be used with a LinearLayoutManager.")
        }

        val orientation = layoutManager?.orientation ?: LinearLayoutManager.VERTICAL
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.bottom = end
        } else {
            outRect.right = end
        }
    }
}
