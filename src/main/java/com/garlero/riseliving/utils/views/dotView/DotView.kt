package com.garlero.riseliving.utils.views.dotView

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * A row of page dots under a pager: one dot per page, the current page's dot drawn full and
 * larger, the others faded.
 */
class DotView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val dots = ArrayList<Dot>()
    private val dotSize = (8 * resources.displayMetrics.density).toInt()

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    /**
     * Rebuilds the row with [noOfPages] dots, none of them current until onPageChange.
     */
    fun setNoOfPages(noOfPages: Int) {
        removeAllViews()
        dots.clear()
        repeat(noOfPages) {
            dots.add(Dot().apply { state = STATE_INACTIVE })
            addView(View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(DOT_COLOR)
                }
                layoutParams = LayoutParams(dotSize, dotSize).apply {
                    setMargins(dotSize / 2, 0, dotSize / 2, 0)
                }
            })
        }
        refreshDots()
    }

    /**
     * Marks [position] as the current page; a position outside the row leaves every dot inactive.
     */
    fun onPageChange(position: Int) {
        dots.forEachIndexed { index, dot ->
            dot.state = if (index == position) STATE_ACTIVE else STATE_INACTIVE
        }
        refreshDots()
    }

    private fun refreshDots() {
        dots.forEachIndexed { index, dot ->
            val active = dot.state == STATE_ACTIVE
            getChildAt(index)?.apply {
                alpha = if (active) 1f else 0.4f
                scaleX = if (active) 1.25f else 1f
                scaleY = scaleX
            }
        }
    }

    companion object {
        const val STATE_ACTIVE = "active"
        const val STATE_INACTIVE = "inactive"
        private const val DOT_COLOR = 0xFFFFFFFF.toInt()
    }
}
