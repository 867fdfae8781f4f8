/*
 * Reloads the poll detail in the staff host's visible fragment, skipping null; any other fragment
 * type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun refreshStaffPollDetail(activity: StaffHostActivity) {
    with(activity) {
        (currentVisibleFragment as PollDetailFragment?)?.getPollDetail()
    }
}
