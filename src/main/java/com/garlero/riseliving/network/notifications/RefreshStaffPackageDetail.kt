/*
 * Reloads the staff host's visible package detail fragment, passing true only for a non-empty
 * message, so null or "" pass false.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun refreshStaffPackageDetail(activity: StaffHostActivity, message: String?) {
    with(activity) {
        (currentVisibleFragment as PackageDetailFragment?)?.getPackageDetail(message?.isNotEmpty() == true)
    }
}
