/*
 * Resets the packages screen on each tab switch. Page 0 and the other pages each replay their
 * pending filter reset, set the filter icon and show their own action button; leaving page 0 also
 * closes the refresh snackbar. An applied search is then cleared from the pickers, view model and
 * search fragment. Last, a pending refresh reloads the list from page 1, or else only the total
 * count is updated.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.gone

class PackageHomeFragmentPageChangeListener(
    val fragment: PackageHomeFragment,
    private val nonNullContext: Context
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // The select-all row is hidden and its label reset on every page change.
        fragment.fragmentPackageBinding?.llSelectAll?.gone()
        fragment.fragmentPackageBinding?.tvSelectAll?.text = nonNullContext.resources.getString(R.string.common_select_all)
        if (position == 0) {
            // Clearing the flag here makes the pending reset run only once.
            if (fragment.isSearchForNotPickedUpPackage) {
                fragment.adapter?.getFragment(position)?.loadDataAfterResetFilter()
                fragment.isSearchForNotPickedUpPackage = false
            }
            fragment.changeFilterIcon(R.drawable.ic_filter)

            fragment.btnSignOffVisible()
            // The refresh view is shown only once per setting of this flag.
            if (fragment.isNeedToShowRefreshView) {
                fragment.isNeedToShowRefreshView = false
                fragment.showPackageRefreshView()
            }
        } else {
            fragment.refreshSnackbar?.dismiss()
            // Removing the queued runnable keeps a scheduled dismissal from firing after the
            // snackbar is gone.
            fragment.snackbarDismissHandler.removeCallbacks(fragment.dismissSnackBarRunnableCode)
            if (fragment.isSearchForPickedUpPackage) {
                fragment.adapter?.getFragment(position)?.loadDataAfterResetFilter()
                fragment.isSearchForPickedUpPackage = false
            }
            fragment.changeFilterIcon(R.drawable.ic_filter)

            fragment.btnMarkedVisible()
        }
        try {
            if (fragment.isSearchApply) {
                // The inner catch lets the search state below still reset if clearing a picker
                // list throws.
                try {
                    fragment.createdByFragment?.staffList?.clear()
                    fragment.residentByFragment?.residentList?.clear()
                    fragment.propertyUnitByFragment?.unitList?.clear()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
                fragment.isSearchApply = false
                // postValue hands the value to the main thread later, so observers receive it
                // asynchronously.
                fragment.packageFilterViewModel.mutableIsSearchApply.postValue(fragment.isSearchApply)
                fragment.searchFragment.removeSearchOnTypeChange()
                fragment.updateSearchFilter(false, false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A pending refresh restarts paging at page 1 before the filter is reapplied.
        if (fragment.isPackageListRefresh) {
            fragment.isPackageListRefresh = false
            fragment.adapter?.getFragment(position)?.setNumberOfPages(1)
            fragment.updateSearchFilter(true, false)
        } else {
            fragment.setTotalPackageCount()
        }
    }
}
