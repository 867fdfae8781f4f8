package com.garlero.riseliving.ui.staff.taskManager.addTask.view

/**
 * What AddEditTaskFragment does in answer to an add or edit request: run or stop its progress
 * bar, or show an error.
 */
sealed class AddEditTaskActions {
    data class SetProgressBarStatus(val progressBarIsAnimate: Boolean) : AddEditTaskActions()
    data class ShowErrorToast(val titleMessage: String?, val descriptionMessage: String?) : AddEditTaskActions()
}
