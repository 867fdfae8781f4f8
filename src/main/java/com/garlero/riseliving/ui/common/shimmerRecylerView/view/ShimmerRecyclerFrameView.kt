/*
 * The two RecyclerViews are stacked with the placeholders on top, and the show and hide methods
 * switch which one is visible. showShimmerMask makes the real list INVISIBLE, so it keeps its size
 * and position, and hideShimmerMask brings it back while removing the placeholders from layout.
 * addShimmerDataItems sets how many placeholder rows the shimmer adapter gets.
 */
package com.garlero.riseliving.ui.common.shimmerRecylerView.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.shimmerRecylerView.model.ShimmerData

/**
 * A list that shows placeholder rows while it loads: [recyclerView] holds the real rows,
 * [shimmerRecyclerView] the shimmering placeholders shown by [showShimmerMask] over it.
 */
class ShimmerRecyclerFrameView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val recyclerView = RecyclerView(context)
    val shimmerRecyclerView = RecyclerView(context)
    /**
     * Every placeholder row uses the shimmer_list_item_placeholder layout.
     */
    private val shimmerAdapter = ShimmerAdapter(R.layout.shimmer_list_item_placeholder)

    init {
        addView(recyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Added second, so it draws above the real list.
        addView(shimmerRecyclerView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        shimmerRecyclerView.layoutManager = LinearLayoutManager(context)
        shimmerRecyclerView.adapter = shimmerAdapter
        // Hidden until showShimmerMask.
        shimmerRecyclerView.visibility = View.GONE
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>?) {
        recyclerView.adapter = adapter
    }

    /**
     * The real rows take the given manager; the placeholders take one of the same orientation.
     */
    fun setLayoutManager(layoutManager: RecyclerView.LayoutManager?) {
        recyclerView.layoutManager = layoutManager
        // GridLayoutManager extends LinearLayoutManager, so its orientation is matched too; any
        // other manager, or null, gives vertical placeholders.
        val horizontal = (layoutManager as? LinearLayoutManager)?.orientation == RecyclerView.HORIZONTAL
        shimmerRecyclerView.layoutManager = LinearLayoutManager(context, if (horizontal) RecyclerView.HORIZONTAL else RecyclerView.VERTICAL, false)
    }

    fun addShimmerDataItems(count: Int) {
        // For example, a count of 5 hands five default ShimmerData items to the adapter; a
        // negative count makes List throw IllegalArgumentException.
        shimmerAdapter.updateParams(List(count) { ShimmerData() })
    }

    fun showShimmerMask() {
        shimmerRecyclerView.visibility = View.VISIBLE
        recyclerView.visibility = View.INVISIBLE
    }

    fun hideShimmerMask() {
        shimmerRecyclerView.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
    }
}
