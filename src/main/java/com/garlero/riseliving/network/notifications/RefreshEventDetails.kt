/*
 * Reloads event details in the resident host's visible fragment. Either cast throws on another
 * type, and a null fragment does nothing.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

fun refreshEventDetails(activity: Activity) {
    (activity as ResidentHostActivity).currentVisibleFragment?.let {
        (it as EventDetailsFragment).getEventDetails()
    }
}
