package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

// Cancel action of the delete-task dialog; does nothing.
object DeleteTaskDismissAction : () -> Unit {
    /**
     * Touches no task or database state.
     */
    override fun invoke() {
    }
}
