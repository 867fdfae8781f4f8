/*
 * Runnable that asks the resident host activity for its visible fragment and reloads work order
 * details on it.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.workorders.WorkOrderResidentDetailFragment

class WorkOrderDetailsReloader(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * Skipped when no fragment is visible.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as WorkOrderResidentDetailFragment?)?.getWorkOrderDetails()
    }
}
