/*
 * Runnable that re-fetches package detail on the resident host activity's visible fragment.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.packageDetail.PackageDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class PackageDetailRefresher(
    private val activity: ResidentHostActivity,
    private val message: String?,
) : Runnable {
    /**
     * The flag is true only for a non-empty message, so null or "" gives false; with no visible
     * fragment the call is skipped.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as PackageDetailFragment?)?.let { fragment ->
            fragment.getPackageDetail(!message.isNullOrEmpty())
        }
    }
}
