/*
 * Sets the staff bell count from a push badge: "4" sets 4, null or "" changes nothing, and
 * non-numeric text makes toInt throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun updateStaffBellCount(activity: StaffHostActivity, badge: String?) {
    with(activity) {
        if (badge?.isNotEmpty() == true) {
            updatedNotificationBellCount(badge.toInt())
        }
    }
}
