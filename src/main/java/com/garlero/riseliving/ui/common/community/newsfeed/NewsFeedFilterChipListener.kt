/*
 * Handles the removal of a filter chip at a given position from the fragment's filter list and
 * keeps the view model's filter lists in step with it.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedFilter
import com.garlero.riseliving.ui.common.community.filter.adapter.NewsFeedFilterChipAdapter

class NewsFeedFilterChipListener(private val fragment: NewsFeedListFragment) : NewsFeedFilterChipAdapter.NewsFeedFilterAdapterListener {
    override fun deleteFilter(position : Int) {
        // Positions outside the list are ignored without error.
        if (position in 0 until fragment.filterList.count()) {
            // Removing the search chip also clears the search text.
            if ((fragment.filterList[position] as NewsFeedFilter).filterType == "SEARCH_FILTER") {
                fragment.searchString = ""
            }
            val newsFeedFilter = fragment.filterList.removeAt(position) as NewsFeedFilter
            // The view model's list is empty while applyFilter runs. It is rebuilt from the
            // remaining filters afterwards.
            fragment.newsFeedFilterViewModel.newsFeedFilterList.clear()
            fragment.applyFilter()
            fragment.newsFeedFilterViewModel.newsFeedFilterList.addAll(fragment.filterList)
            // Every post filter whose name matches the removed filter is unchecked.
            fragment.newsFeedFilterViewModel.postFilterDataList
                ?.filter { it.filterName == newsFeedFilter.filterName }
                ?.forEach { it.isChecked = false }
        }
    }
}
