package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import com.garlero.riseliving.models.common.tasks.ResultTasks

/**
 * What AddEditTaskFragment does in answer to an add or edit request: run or stop its progress
 * bar, hand the saved task on, or show an error.
 */
sealed class AddEditTaskActions {
    data class SetProgressBarStatus(val progressBarIsAnimate: Boolean) : AddEditTaskActions()
    data class TaskSaved(val task: ResultTasks?) : AddEditTaskActions()
    data class ShowErrorToast(val titleMessage: String?, val descriptionMessage: String?) : AddEditTaskActions()
}
