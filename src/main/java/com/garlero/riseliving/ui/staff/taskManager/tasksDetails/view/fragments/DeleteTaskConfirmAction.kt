/*
 * Runs when the user confirms the delete-task dialog. It removes the task from the database, shows
 * the success text through displayError and leaves the screen.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import com.garlero.riseliving.R

class DeleteTaskConfirmAction(
    private val fragment: TaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.taskDetailViewModel.deleteTaskFromDB(fragment.mRealm, fragment.taskId)
        fragment.displayError(fragment.resources.getString(R.string.workorder_task_delete_success))
        // activity is nullable, so a detached fragment skips navigation.
        fragment.activity?.onBackPressed()
    }
}
