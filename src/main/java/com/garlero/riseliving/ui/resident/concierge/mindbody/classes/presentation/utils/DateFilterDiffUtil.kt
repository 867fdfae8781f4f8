/*
 * Compares an old and a new list of date-filter states for RecyclerView's DiffUtil. Items count as
 * the same entry when their day-title resource ids match. They count as unchanged only when the
 * title text, the id and the selection flag all match.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.utils

import androidx.recyclerview.widget.DiffUtil

import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.domain.model.DateFilterUiState

class DateFilterDiffUtil(val oldList: List<DateFilterUiState>, val newList: List<DateFilterUiState>):
    DiffUtil.Callback() {
    override fun getOldListSize(): Int {
        return oldList.size
    }

    override fun getNewListSize(): Int {
        return newList.size
    }

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dayTitleId == newList[newItemPosition].dayTitleId
    }

    /**
     * The selection flag is part of the content check, so toggling isSelected on a filter produces
     * a change update that rebinds that row rather than an insert or a removal.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldList[oldItemPosition].dayTitle == newList[newItemPosition].dayTitle &&
                oldList[oldItemPosition].dayTitleId == newList[newItemPosition].dayTitleId &&
                oldList[oldItemPosition].isSelected == newList[newItemPosition].isSelected
    }
}
