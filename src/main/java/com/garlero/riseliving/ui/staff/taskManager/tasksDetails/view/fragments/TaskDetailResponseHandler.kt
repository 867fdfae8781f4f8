/*
 * Observer callback for the task-detail request. Loading shows the progress bar, and Failure hides
 * it and toasts the exception message. Success hands the response's task result to the fragment's
 * setDetailsData.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import com.garlero.riseliving.invisible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse

import kotlin.jvm.internal.Lambda

class TaskDetailResponseHandler(private val fragment: TaskDetailFragment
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
                // Data that is not a TasksResponse throws a ClassCastException here.
                val res = ((result.data) as TasksResponse).taskResult

                fragment.setDetailsData(res)
            }

        }
    }

}
