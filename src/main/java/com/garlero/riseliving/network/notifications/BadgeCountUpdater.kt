/*
 * Runnable that sets the resident host activity's notification bell count from a badge string.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class BadgeCountUpdater(
    private val activity: ResidentHostActivity,
    private val badge: String?,
) : Runnable {
    override fun run() {
        // A null or empty badge leaves the count unchanged.
        if (!badge.isNullOrEmpty()) {
            activity.updatedNotificationBellCount(badge.toInt())
        }
    }
}
