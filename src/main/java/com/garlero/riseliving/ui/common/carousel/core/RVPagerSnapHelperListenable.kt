package com.garlero.riseliving.ui.common.carousel.core

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Makes a horizontal list snap one item at a time, like a pager, and tells the listener which
 * item settled in view.
 */
class RVPagerSnapHelperListenable {

    private val snapHelper = PagerSnapHelper()
    private var attachedRecyclerView: RecyclerView? = null
    private var scrollListener: RecyclerView.OnScrollListener? = null

    fun attachToRecyclerView(recyclerView: RecyclerView, listener: RVPagerStateListener) {
        snapHelper.attachToRecyclerView(recyclerView)
        attachedRecyclerView = recyclerView
        scrollListener = object : RecyclerView.OnScrollListener() {
            private var lastPosition = RecyclerView.NO_POSITION

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                val snapView = snapHelper.findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapView)
                if (position != lastPosition) {
                    lastPosition = position
                    listener.onPageSelected(position)
                }
            }
        }.also { recyclerView.addOnScrollListener(it) }
    }

    /**
     * Stops snapping and listening on the list attached last.
     */
    fun detachSnapHelper() {
        scrollListener?.let { attachedRecyclerView?.removeOnScrollListener(it) }
        snapHelper.attachToRecyclerView(null)
        attachedRecyclerView = null
        scrollListener = null
    }
}
