/*
 * Callback for a tap on a filter list row, giving the row position and its item id.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

interface OnFilterListItemClickListener {
    fun onItemClick(position: Int, id: String)
}
