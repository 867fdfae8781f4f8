package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

// Cancel action of the close-task dialog; does nothing.
object CloseTaskDialogDismissAction : () -> Unit {
    /**
     * Touches no task or database state.
     */
    override fun invoke() {
    }
}
