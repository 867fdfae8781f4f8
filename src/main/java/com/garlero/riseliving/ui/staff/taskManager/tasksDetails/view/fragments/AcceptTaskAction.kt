/*
 * Zero-argument action that, when the connection check passes, first subscribes to the
 * assignee-update response and then asks the view model to change this task's assignee.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import kotlin.jvm.internal.Lambda

class AcceptTaskAction(private val fragment: TaskDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        if (fragment.checkConnection(fragment.context)) {
            fragment.observeUpdateTaskAssigneeResponse()
            fragment.taskDetailViewModel.changeTaskAssignee(fragment.taskId)
        }
    }
}
