package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.R

/** Syncs the "select all" check box and label with the selection state. */
class PackageHomeFragmentPackageModelObservable1(private val fragment: PackageHomeFragment) : (Boolean?) -> Unit {
    override fun invoke(isChecked: Boolean?) {
        // A null value throws here because of !!. The label is reset on every change.
        fragment.fragmentPackageBinding?.cbSelectAll?.isChecked = isChecked!!
        fragment.fragmentPackageBinding?.tvSelectAll?.text =
            fragment.context?.resources?.getString(R.string.common_select_all)
    }
}
