/*
 * Callback interface that reports a selection as a list of strings and a list of RentableItems.
 */
package com.garlero.riseliving.ui.resident.leaseRenewal.listener

import com.garlero.riseliving.ui.resident.leaseRenewal.model.RentableItems

interface SelectedItemListener {
    fun onSelectItem(selectedItems: ArrayList<String>, selectedItemList: ArrayList<RentableItems>)

}
