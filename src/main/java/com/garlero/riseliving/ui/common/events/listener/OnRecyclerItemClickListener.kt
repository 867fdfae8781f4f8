package com.garlero.riseliving.ui.common.events.listener

/**
 * A tap on a list row, by its adapter position. Rows with delete or edit buttons report those
 * taps too; listeners of lists without them keep the empty defaults.
 */
interface OnRecyclerItemClickListener {
    fun onItemClick(position: Int)

    fun onDeleteItemClick(position: Int) {}

    fun onEditItemClick(position: Int) {}
}
