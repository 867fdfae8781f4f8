/*
 * Observer callback for the close-task request that maps each Result state onto the screen.
 * Loading shows the progress bar, and Failure hides it and toasts the exception message. Success
 * with a task publishes the closed task to the shared task view model and redraws the screen for
 * the task's new status.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse

import kotlin.jvm.internal.Lambda

class CloseTaskResponseHandler(private val fragment: TaskDetailFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
        // Any value that is not a Result throws a ClassCastException here.
        val result = it as Result<*>

        when (result) {
            is Result.Loading -> {
                fragment.showProgressBar()
            }
            is Result.Failure -> {
                fragment.binding?.let {
                    it.progress?.invisible()
                }
                result.exception.message?.let { fragment.toast(it) }

            }
            is Result.Success -> {
                val taskResult = (result.data as TasksResponse).taskResult
                // A Success whose response has no task result changes nothing, and the progress
                // bar stays as it was.
                if (taskResult != null) {
                    fragment.binding?.let {
                        it.progress?.invisible()
                    }
                    fragment.sharedTaskViewModel.taskItem = taskResult
                    fragment.sharedTaskViewModel.taskItemCloseEvent.value = taskResult
                    fragment.sharedTaskViewModel.updateTasksDetailEvent.value = taskResult.id
                    // Only a task type of 2 flags the shared work-order view model as updated; a
                    // null or other type leaves that flag unchanged.
                    taskResult.taskType?.let { type ->
                        if (type == 2) {
                            fragment.sharedWorkOrderViewModel.updated = true
                        }
                    }
                    fragment.hideViewsVisiblity()

                    fragment.displayError((result.data as TasksResponse).msg)
                    fragment.setDataAsPerTaskStatus(taskResult)
                    fragment.binding?.let {
                        it.btnTaskClose?.gone()
                    }
                }
            }

        }
    }
}
