/*
 * Reloads event details in the staff host's visible fragment, skipping null; any other fragment
 * type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun refreshStaffEventDetails(activity: StaffHostActivity) {
    with(activity) {
        (currentVisibleFragment as EventDetailsFragment?)?.getEventDetails()
    }
}
