package com.garlero.riseliving.ui.staff.packagesList

import android.view.View
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment

/**
 * Package filter: the package search block (date range, unit, resident, carrier, pickup location)
 * takes the place of the generic criteria.
 */
class SearchCriteriaPackagesFragment : SearchCriteriaFragment() {

    override fun initDefaultPackageUI(view: View) {
        fragmentSearchCriteriaBinding?.nestedScrollView?.gone()
        fragmentSearchCriteriaBinding?.clPackageSearch?.visible()
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.ivClose?.setOnClickListener { dismiss() }
    }

    /**
     * The picked-up and not-picked-up tabs don't share filters: switching tabs drops the stored
     * criteria, including the pickup location.
     */
    fun removeSearchOnTypeChange() {
        clearSearchValue()
        packageLocationId = ""
    }

    /**
     * Forgets the chosen resident, and the unit that came with it, before a new pick.
     */
    fun clearSelectedResident() {
        residentName = ""
        residentId = ""
        clearSelectedUnit()
    }

    /**
     * Forgets the chosen unit before a new pick.
     */
    fun clearSelectedUnit() {
        unitNumber = ""
        unitId = ""
        tempUnitId = ""
    }
}
