/*
 * Observer callback for the delete-task request. Loading shows progress, and Failure hides it and
 * toasts the message. Success marks the fragment's task as deleted, clears the shared task item
 * and posts the deleted id on the shared update event. It then shows the response message and
 * navigates back.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.staff.tasks.DeleteTaskStaffResponse

import kotlin.jvm.internal.Lambda

class DeleteTaskResultHandler(private val fragment: TaskDetailFragment
) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(it: Any?) {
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
                fragment.binding?.let {
                    it.progress?.invisible()
                }
                fragment.isTaskDeleted = true
                fragment.sharedTaskViewModel.taskItem = null
                // The fragment's own taskId is posted, because the shared item has just been set
                // to null.
                fragment.sharedTaskViewModel.updateTasksDetailEvent.value = fragment.taskId
                fragment.displayError((result.data as DeleteTaskStaffResponse).message)
                fragment.activity?.onBackPressed()
            }

        }
    }

}
