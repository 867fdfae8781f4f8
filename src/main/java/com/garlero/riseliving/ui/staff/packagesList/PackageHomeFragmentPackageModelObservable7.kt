package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.view.AddEditLaborFragment

/**
 * Shared observer: [classId] 0 searches the current package page of a [PackageHomeFragment],
 * any other value forwards typed text to an [AddEditLaborFragment].
 */
class PackageHomeFragmentPackageModelObservable7(
    private val fragment: BaseFragment,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // For classId 0 the value is ignored. Any other classId needs a non-null String, or the
        // cast throws.
        when (classId) {
            0 -> {
                val homeFragment = fragment as PackageHomeFragment
                // Falls back to page 0 when the binding or pager is null.
                homeFragment.adapter
                    ?.getFragment(homeFragment.fragmentPackageBinding?.vpPager?.currentItem ?: 0)
                    ?.searchPackagesData()
            }
            else -> (fragment as AddEditLaborFragment).laborNameTextWatcher(value as String)
        }
    }
}
