package com.garlero.riseliving.ui.common.events.listener

/**
 * A tap on a list row, by its adapter position.
 */
interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)
}
