/*
 * Supplies the valet screen's status filter on top of the shared search-criteria screen. The base
 * class owns checkBoxList, and the adapter shows it. initCheckboxes builds the three unchecked
 * boxes only when the list has no items, so boxes already checked survive a rebuild of the view.
 * resetCheckBoxList always replaces the list with fresh unchecked boxes.
 */
package com.garlero.riseliving.ui.staff.valetList

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.garlero.riseliving.R
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

/**
 * Valet filter. The host reads the boxes by position: picked up (status 2), awaiting pickup
 * (status 1), canceled.
 */
class SearchCriteriaStaffValetFragment : SearchCriteriaFragment() {

    override fun initCheckboxes() {
        // A list that already holds items is reused as it is, with its checked states.
        if (checkBoxList.isNullOrEmpty()) {
            addStatusItems()
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager =
            WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // Nested scrolling is off, so the list moves with the surrounding screen instead of
        // scrolling on its own.
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resetCheckBoxList() {
        // Clearing first keeps exactly three boxes; without it, each reset would append another
        // set of three.
        checkBoxList.clear()
        addStatusItems()
        adapter?.notifyDataSetChanged()
    }

    /**
     * The order of these calls fixes each box's position: 0 picked, 1 awaiting, 2 canceled.
     * Reordering them changes what the host reads.
     */
    private fun addStatusItems() {
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.common_picked), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.valet_status_awaiting_pickup), false))
        checkBoxList.add(CheckBoxItem(resources.getString(R.string.valet_request_canceled), false))
    }
}
