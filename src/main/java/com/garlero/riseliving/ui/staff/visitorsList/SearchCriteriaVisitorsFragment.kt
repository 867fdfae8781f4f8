/*
 * Visitor variant of the staff search filter. On setup it hides the check-all labels and switch,
 * the checkbox list, its separator and the reset button, and relabels the service ID input as a
 * visitor ID. Each resume logs the visitor filter screen view.
 */
package com.garlero.riseliving.ui.staff.visitorsList

import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

open class SearchCriteriaVisitorsFragment : SearchCriteriaFragment() {

    override fun initAdditionalFunc() {
        fragmentSearchCriteriaBinding?.tvCheckAll?.gone()
        fragmentSearchCriteriaBinding?.tvCheckAllOrTap?.gone()
        fragmentSearchCriteriaBinding?.sbSwitchAll?.gone()
        fragmentSearchCriteriaBinding?.rvCheckbox?.gone()
        fragmentSearchCriteriaBinding?.btnReset?.gone()
        fragmentSearchCriteriaBinding?.ivCheckAllSeparator?.gone()
        fragmentSearchCriteriaBinding?.tiServiceId?.hint = context?.resources?.getString(R.string.visitor_id)
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffVisitorFilter)
    }
}
