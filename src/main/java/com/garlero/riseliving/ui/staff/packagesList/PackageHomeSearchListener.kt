/*
 * Turns the search-criteria dialog's callbacks into changes on a PackageHomeFragment, reading and
 * writing its fields directly. Reset and clear-all empty the picker lists and the dialog's
 * checkboxes, mark the search as not applied, post that flag to the filter view model and refresh
 * the filter with both tab flags false. Search works out whether any criteria are active, sets the
 * flag for the visible pager tab, swaps the filter icon, clears the visible page's package
 * selection and refreshes the filter. The created-by, resident and unit pickers are created lazily
 * and reused; the resident and unit pickers are dropped on dismiss, and their selections are
 * copied back into the search dialog.
 */
package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.searchFilter.CreatedByFragment
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import timber.log.Timber

class PackageHomeSearchListener(private val fragment: PackageHomeFragment) : SearchCriteriaFragment.SearchFragmentListener {
    override fun isSearchApply(): Boolean {
        return fragment.isSearchApply
    }

    /**
     * Same steps as onClearAll, except the dialog's checkboxes are reset before the picker lists
     * are emptied.
     */
    override fun oClicknReset() {
        fragment.searchFragment.resetCheckBoxList()
        fragment.createdByFragment?.clearList()
        fragment.residentByFragment?.clearList()
        fragment.propertyUnitByFragment?.clearList()

        fragment.isSearchApply = false
        fragment.packageFilterViewModel.mutableIsSearchApply.postValue(fragment.isSearchApply)
        fragment.updateSearchFilter(isNotPickedUpSearch = false, isPickedUpSearch = false)
    }

    override fun onClearAll() {
        fragment.createdByFragment?.clearList()
        fragment.residentByFragment?.clearList()
        fragment.propertyUnitByFragment?.clearList()
        fragment.searchFragment.resetCheckBoxList()

        fragment.isSearchApply = false

        fragment.packageFilterViewModel.mutableIsSearchApply.postValue(fragment.isSearchApply)
        fragment.updateSearchFilter(isNotPickedUpSearch = false, isPickedUpSearch = false)
    }

    override fun onClickAssignedTo() {}

    /**
     * The listener is attached on every call, even when an existing picker is reused; the picker
     * is shown only if it is not already showing, so repeated taps do not add a second dialog
     * under the same tag.
     */
    override fun onClickCreatedBy() {
        if (fragment.createdByFragment == null) {
            fragment.createdByFragment = CreatedByFragment()
        }

        fragment.createdByFragment?.setListener(PackageHomeFragmentCreatedByListener(fragment))

        fragment.createdByFragment?.also { createdByFragment ->
            if (fragment.isFragmentNotShowing(createdByFragment)) {
                createdByFragment.show(fragment.childFragmentManager, "search_criteria_search")
            }
        }
    }

    override fun onClickSearch() {
        try {
            fragment.isSearchApply = fragment.isSearchActive()

            fragment.packageFilterViewModel.mutableIsSearchApply.postValue(fragment.isSearchApply)

            // With a binding present, page 0 sets the not-picked-up flag and any other page sets
            // the picked-up flag; with a null binding, null == 0 is false, so the picked-up flag
            // is set. The other tab's flag is left as it was.
            if (fragment.isSearchApply) {
                if (fragment.fragmentPackageBinding?.vpPager?.currentItem == 0) {
                    fragment.isSearchForNotPickedUpPackage = true
                    fragment.changeFilterIcon(R.drawable.ic_filter_active)

                } else {
                    fragment.isSearchForPickedUpPackage = true
                    fragment.changeFilterIcon(R.drawable.ic_filter_active)
                }
            } else {
                fragment.changeFilterIcon(R.drawable.ic_filter)

                fragment.isSearchForPickedUpPackage = false
                fragment.isSearchForNotPickedUpPackage = false
            }

            val adapter = fragment.adapter

            if (adapter != null) {
                val viewPager = fragment.fragmentPackageBinding?.vpPager
                // A null pager falls back to page 0; a null adapter skips clearing the selection.
                val listFragment = adapter.getFragment(viewPager?.currentItem ?: 0)
                listFragment?.clearPackageSelectedList()
            }

            fragment.updateSearchFilter(fragment.isSearchForNotPickedUpPackage, fragment.isSearchForPickedUpPackage)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only defers to the interface's default implementation.
     */
    override fun onPropertySelected(propertyNames: ArrayList<String>) {
        super.onPropertySelected(propertyNames)
    }

    override fun onResidentSelected() {
        // The forced unwrap runs only when the field is non-null, because of the short-circuit in
        // the or.
        if (fragment.residentByFragment == null || fragment.isFragmentNotShowing(fragment.residentByFragment!!)) {
            try {
                // Reuses the existing picker, otherwise creates one with the resident-search tag.
                fragment.residentByFragment = fragment.residentByFragment ?: ResidentByFragment("RESIDENT_PACKAGE_SEARCH")

                fragment.residentByFragment?.setListener(object : ResidentByFragment.Listener {
                    override fun onResidentSelect() {
                        // The old resident is cleared first, so the new selection replaces it
                        // rather than adding to it.
                        fragment.searchFragment.clearSelectedResident()

                        // Each selected resident overwrites the same fields, so when several are
                        // selected the last one in list order wins; a null id leaves the field as
                        // it was after clearing.
                        fragment.residentByFragment?.residentList?.filter { it.isSelected }
                            ?.map {
                                fragment.searchFragment.residentName = it.userDisplayName
                                it.id?.let { id ->
                                    fragment.searchFragment.residentId = id
                                }
                                // A resident without a unit passes an empty unit number.
                                fragment.searchFragment.unitNumber = it.unit?.unitNumber?.toString() ?: ""
                                it.unit?.id?.let { id ->
                                    fragment.searchFragment.unitId = id
                                    // The unit id is written to both unitId and tempUnitId.
                                    fragment.searchFragment.tempUnitId = id
                                }
                            }

                        fragment.resetUnitAndResidentView()
                    }

                    override fun onDismissFragment() {
                        // Dropping the reference on dismiss makes the next call build a fresh
                        // picker.
                        fragment.residentByFragment = null
                    }
                }, fragment.searchFragment.unitId)

                // The dialog's current unitId is handed to the picker together with the listener
                // before it is shown.
                fragment.residentByFragment?.show(fragment.childFragmentManager, "RESIDENT_FRAGMENT")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("PackageHomeFragment - showSearchCriteriaDialog - onResidentSelected, errMessage: ${e.message}")
            }
        }
    }

    override fun onUnitSelected() {
        if (fragment.propertyUnitByFragment == null || fragment.isFragmentNotShowing(fragment.propertyUnitByFragment!!)) {
            try {
                fragment.propertyUnitByFragment =
                    fragment.propertyUnitByFragment ?: PropertyUnitByFragment("UNIT_PACKAGE_SEARCH")

                fragment.propertyUnitByFragment?.setListener(fragment.analyticsNames, object : PropertyUnitByFragment.Listener {
                    override fun onUnitSelect() {
                        // As with residents, the old unit is cleared first and the last selected
                        // unit in the list wins.
                        fragment.searchFragment.clearSelectedUnit()

                        fragment.propertyUnitByFragment?.unitList?.filter { it.isSelected }
                            ?.map {
                                fragment.searchFragment.unitNumber = it.unitNumber.toString()
                                it.id?.let { id ->
                                    fragment.searchFragment.unitId = id
                                    fragment.searchFragment.tempUnitId = id
                                }
                            }

                        fragment.resetUnitAndResidentView()
                    }

                    override fun onDismissFragment() {
                        // Dropping the reference on dismiss makes the next call build a fresh
                        // picker.
                        fragment.propertyUnitByFragment = null
                    }
                }, fragment.searchFragment.unitId)

                fragment.propertyUnitByFragment?.show(fragment.childFragmentManager, "PROPERTY_UNIT_FRAGMENT")
            } catch (e: Exception) {
                e.printStackTrace()
                Timber.e("PackageHomeFragment - showSearchCriteriaDialog - onUnitSelected, errMessage: ${e.message}")
            }
        }
    }

    override fun onViewCreated() {}
}
