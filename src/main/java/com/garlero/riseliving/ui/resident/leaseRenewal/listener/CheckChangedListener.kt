package com.garlero.riseliving.ui.resident.leaseRenewal.listener

/**
 * Told when a rentable item's check box changes, with the item's position in the list.
 */
interface CheckChangedListener {
    fun onCheckChanged(itemPosition: Int, isChecked: Boolean)
}
