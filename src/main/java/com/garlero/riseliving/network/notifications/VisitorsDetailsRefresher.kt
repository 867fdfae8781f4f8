/*
 * Runnable that re-fetches visitor details directly on a visitors details activity.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.visitors.visitorsDetails.VisitorsDetailsActivity

class VisitorsDetailsRefresher(
    private val activity: VisitorsDetailsActivity,
    private val message: String?,
) : Runnable {
    override fun run() {
        // The flag is true only for a non-empty message.
        activity.getDetails(!message.isNullOrEmpty())
    }
}
