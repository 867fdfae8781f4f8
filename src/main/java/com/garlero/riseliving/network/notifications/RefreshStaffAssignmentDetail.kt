/*
 * Reloads the assignment detail shown in the staff host's visible fragment; null is skipped, while
 * any other fragment type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.resident.assignments.assignmentsDetails.AssignmentsDetailsFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

suspend fun refreshStaffAssignmentDetail(activity: StaffHostActivity) {
    with(activity) {
        (currentVisibleFragment as AssignmentsDetailsFragment?)?.getAssignmentDetail()
    }
}
