/*
 * Reloads task details in the staff host's visible fragment, skipping null; any other fragment
 * type makes the cast throw.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments.TaskDetailFragment

suspend fun refreshStaffTaskDetails(activity: StaffHostActivity) {
    with(activity) {
        (currentVisibleFragment as TaskDetailFragment?)?.getTaskDetails()
    }
}
