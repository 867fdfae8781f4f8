package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.resident.automation.openpath.OpenPathDoorFragment

/**
 * Shared observer: [classId] 0 reloads the current package page of a [PackageHomeFragment],
 * any other value hands a door list to an [OpenPathDoorFragment].
 */
class PackageHomeFragmentPackageModelObservable6(
    private val fragment: BaseFragment,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (classId) {
            0 -> {
                // A null value throws and false does nothing. True calls getListData(0) on the
                // page shown, or on page 0 when the binding or pager is null.
                if ((value as Boolean?)!!) {
                    val homeFragment = fragment as PackageHomeFragment
                    homeFragment.adapter
                        ?.getFragment(homeFragment.fragmentPackageBinding?.vpPager?.currentItem ?: 0)
                        ?.getListData(0)
                    homeFragment.setTotalPackageCount()
                }
            }
            else -> (fragment as OpenPathDoorFragment).setDoorList(castList(value))
        }
    }

    /**
     * Erased generics make this cast unchecked: a wrong type fails later where the list is used,
     * not here.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> castList(value: Any?): T = value as T
}
