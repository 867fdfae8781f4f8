/*
 * Runnable that re-fetches valet details on the resident host activity's visible fragment.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.valet.view.ValetDetailsFragment

class ValetDetailsRefresher(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * Skips the call when no fragment is visible.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as ValetDetailsFragment?)?.getValetDetails()
    }
}
