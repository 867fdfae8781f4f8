/*
 * Does the same as refreshStaffWorkOrderDetails, making the visible work order detail fragment
 * fetch its details again.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.workorder.WorkOrderStaffDetailFragment

/**
 * A null visible fragment makes this a no-op, while a visible fragment of another type fails the
 * cast.
 */
fun FirebaseMessageListenerService.reloadStaffWorkOrderDetails(activity: StaffHostActivity) {
    (activity.currentVisibleFragment as WorkOrderStaffDetailFragment?)?.getWorkOrderDetails()
}
