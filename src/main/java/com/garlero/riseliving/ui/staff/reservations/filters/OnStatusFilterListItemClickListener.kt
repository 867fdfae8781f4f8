/*
 * Callback for a tap on a status filter row, giving the row position and the ids that row stands
 * for.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

interface OnStatusFilterListItemClickListener {
    fun onItemClick(position: Int, id: ArrayList<String>)
}
