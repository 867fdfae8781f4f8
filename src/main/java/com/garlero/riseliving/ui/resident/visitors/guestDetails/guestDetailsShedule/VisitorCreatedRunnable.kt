/*
 * A Runnable that sends the user to VisitorsPreauthorizedListActivity after a visitor is created.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil

class VisitorCreatedRunnable(private val activity: GuestDetailsScheduleActivity, private val message: String):
    Runnable {
    override fun run() {
        // Only the literal success text or the visitor_created_message string triggers the
        // navigation. Any other message makes run do nothing.
        if (message == "Guest created successfully" || message == activity.resources.getString(R.string.visitor_created_message)) {
            BaseUtil.startActivityWhithoutHistory(
                activity.applicationContext,
                VisitorsPreauthorizedListActivity::class.java, null
            )
        }
    }
}
