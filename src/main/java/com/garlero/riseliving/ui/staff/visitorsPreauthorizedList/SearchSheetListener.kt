/*
 * Applies the search sheet's clear and search actions to the activity's filter state and its list.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

class SearchSheetListener(private val activity: VisitorsPreauthorizedListActivity) : VisitorPreauthorizedSearchFragment.SearchFragmentListener {

    override fun onClearAll() {
        activity.fragment.binding?.etGuestName?.setText("")
        activity.fragment.unitId = ""
        activity.fragment.binding?.etUnitNumber?.setText("")
        // Clearing only resets the filters; the list is not reloaded until a search runs.
        activity.mSelectedDate = ""
    }
    override fun onClickSearch() {
        activity.clearList()
        // The date is copied after clearing and before fetching, so getList sees the new date.
        activity.mSelectedDate = activity.fragment.selectedDate
        activity.getList()
    }

}
