/*
 * Observer callback for the assignee-update request. Loading shows progress, and Failure hides it
 * and toasts the exception message. Success hides progress and, when the fragment has a binding
 * and the response holds a task, swaps the accept button for the complete button. It then
 * refreshes the assignee label, the shared task item, the fragment's taskDetails and the toolbar
 * avatar.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import com.garlero.riseliving.gone
import com.garlero.riseliving.invisible
import com.garlero.riseliving.visible
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.tasks.TasksResponse
import com.garlero.riseliving.utils.ViewUtil

import kotlin.jvm.internal.Lambda

class UpdateTaskAssigneeResponseHandler(private val fragment: TaskDetailFragment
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
                // With no binding nothing below runs, so neither the shared task item nor the
                // fragment's taskDetails is updated.
                fragment.binding?.let {
                    val taskResult = (result.data as TasksResponse).taskResult
                    if (taskResult != null) {
                        it.btnAcceptTask.gone()
                        it.btnCompleteTask.visible()
                        // The label shows the assignedByUser display name and becomes empty when
                        // that user or name is missing.
                        it.tvAssignedTo.text = taskResult.assignedByUser?.userDisplayName
                        fragment.sharedTaskViewModel.setTaskItem(taskResult)
                        fragment.taskDetails = taskResult
                        fragment.binding?.toolbar?.let { settingToolbar ->
                            fragment.context?.let { context ->
                                ViewUtil.loadAvatarImage(
                                    fragment.dataManager.getAvatar() ?: "",
                                    taskResult.assignedByUser?.symbolName,
                                    settingToolbar.ivAvatar, context, settingToolbar.progressBarAvatar
                                )
                            }
                        }
                    }
                }

            }

        }
    }
}
