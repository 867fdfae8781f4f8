/*
 * Runnable that re-fetches work order details on the resident host activity's visible fragment.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

class WorkOrderDetailsRefresher(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * No visible fragment means no call.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as WorkOrderResidentDetailFragment?)?.getWorkOrderDetails()
    }
}
