/*
 * Rebuilds the search fragment's created-by filter from the staff picker when Done is tapped, and
 * drops the fragment's picker reference when the picker is dismissed.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment

class PackageHomeFragmentCreatedByListener(private val fragment: PackageHomeFragment) : CreatedByFragment.Listener {
    override fun onClickDone() {
        val searchFragment = fragment.searchFragment
        // Both filters are reset first, so each Done replaces the previous selection; with no
        // picker or list, the filter stays empty.
        searchFragment.staffNameList = ""
        searchFragment.createdBy.clear()
        // Joins the selected staff names and collects their ids as "created by" filters
        fragment.createdByFragment?.staffList?.filter { it.isSelected }?.map { staff ->
            searchFragment.staffNameList = if (searchFragment.staffNameList.length > 0)
                // Selecting A then B yields "A \n B".
                searchFragment.staffNameList + " \n " + staff.name
            else
                staff.name
            val createdBy = CreatedBy()
            createdBy.id = staff.id
            searchFragment.createdBy.add(createdBy)
        }
        searchFragment.fragmentSearchCriteriaBinding?.tvCreatedBy?.text = searchFragment.staffNameList
    }

    override fun onDismissFragment() {
        fragment.createdByFragment = null
    }
}
