/*
 * Draws a divider drawable under each visible RecyclerView row except the last, and can tint that
 * drawable once at construction from a color resource.
 */
package com.garlero.riseliving.ui.common.recyclerViewDecorator

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

class DividerItemDecorator(context: Context, private val divider: Drawable?, color: Int? = null) :
    RecyclerView.ItemDecoration() {

    init {
        // Tinting runs only when a color resource id is given, and mutate() keeps the tint from
        // reaching other drawables that share the same state.
        color?.let { tintColor ->
            divider?.mutate()
            divider?.let {
                DrawableCompat.setTint(
                    DrawableCompat.wrap(it),
                    ContextCompat.getColor(context, tintColor)
                )
            }
        }
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // No divider is drawn below the last child
        val childCount = parent.childCount - 2
        // With 5 attached children the range is 0..3, which gives four dividers; with 0 or 1 child
        // the range is empty.
        for (i in 0..childCount) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // A null divider gives zero height and draws nothing.
            val bottom = top + (divider?.intrinsicHeight ?: 0)
            divider?.setBounds(left, top, right, bottom)
            divider?.draw(canvas)
        }
    }
}
