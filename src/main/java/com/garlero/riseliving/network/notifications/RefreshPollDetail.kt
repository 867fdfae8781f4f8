/*
 * Reloads the poll in the resident host's visible fragment. Either cast throws on another type,
 * and a null fragment does nothing.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.garlero.riseliving.ui.common.community.polls.PollDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

fun refreshPollDetail(activity: Activity) {
    (activity as ResidentHostActivity).currentVisibleFragment?.let {
        (it as PollDetailFragment).getPollDetail()
    }
}
