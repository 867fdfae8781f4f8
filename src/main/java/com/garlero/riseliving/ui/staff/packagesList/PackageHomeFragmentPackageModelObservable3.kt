package com.garlero.riseliving.ui.staff.packagesList

import com.garlero.riseliving.ui.resident.automation.dallanex.holder.DallanexViewHolder

/**
 * Shared observer: [classId] 0 refreshes the package count of a [PackageHomeFragment],
 * any other value reports permission changes to a [DallanexViewHolder].
 */
class PackageHomeFragmentPackageModelObservable3(
    private val target: Any,
    private val classId: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (classId) {
            // The target's type must match classId, or the cast throws ClassCastException. The
            // observed value itself is ignored.
            0 -> (target as PackageHomeFragment).setTotalPackageCount()
            else -> (target as DallanexViewHolder).onBluetoothLocationPermissionChanges()
        }
    }
}
