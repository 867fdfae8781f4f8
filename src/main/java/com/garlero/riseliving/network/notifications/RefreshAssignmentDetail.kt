/*
 * Reloads assignment details in the resident host's visible fragment. A wrong activity or fragment
 * type throws, and a null fragment skips the reload.
 */
package com.garlero.riseliving.network.notifications

import android.app.Activity
import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

fun refreshAssignmentDetail(activity: Activity) {
    (activity as ResidentHostActivity).currentVisibleFragment?.let {
        (it as AssignmentsDetailsFragment).getAssignmentDetail()
    }
}
