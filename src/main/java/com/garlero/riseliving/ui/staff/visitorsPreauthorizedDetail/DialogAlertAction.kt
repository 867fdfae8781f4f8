/*
 * Runs the follow-up step for an alert on the visitor detail screen. A successful delete clears
 * the cached guest and leaves the screen, an invalid or deleted pass just closes it, and any other
 * alert does nothing.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedDetail

import android.app.Activity
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.visitors.Guest
import com.garlero.riseliving.ui.staff.visitorsPreauthorizedList.VisitorsPreauthorizedListActivity
import com.garlero.riseliving.utils.BaseUtil

class DialogAlertAction(private val isDeleted: Boolean,
                        private val alertText: String?,
                        private val activity: VisitorsPreauthorizedDetailActivity,
                        private val isPassDeleted: Boolean) : () -> Unit {
    override fun invoke() {
        // Success is recognised either from the flag or by matching the alert text against fixed
        // and localised messages, with or without a trailing ellipsis.
        if (isDeleted ||
            alertText == "Guest deleted successfully" ||
            alertText == "Guest deleted successfully..." ||
            alertText == activity.resources.getString(R.string.visitor_delete_success_message) ||
            alertText == activity.resources.getString(R.string.visitor_delete_success_message) + "..."
        ) {
            val serviceId = activity.intent.getStringExtra("service_id")
            // Without a service_id extra no cached Guest row is removed, but the navigation below
            // still happens.
            if (serviceId != null) {
                activity.dbHelper.removeObjectByField(
                    "scheduleId",
                    serviceId,
                    Guest()
                )
            }
            // When the tip flag is set, the list screen is restarted without history instead of
            // returning RESULT_OK to the caller.
            if (activity.intent.hasExtra("SHOW_EXISTING_GUEST_TIP") && activity.intent.getBooleanExtra(
                    "SHOW_EXISTING_GUEST_TIP",
                    false
                )
            ) {
                BaseUtil.startActivityWhithoutHistory(
                    activity.applicationContext,
                    VisitorsPreauthorizedListActivity::class.java,
                    null
                )

            } else {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
        } else if (isPassDeleted || (alertText != null && alertText.contains("not valid"))) {
            activity.finish()
        }
    }
}
