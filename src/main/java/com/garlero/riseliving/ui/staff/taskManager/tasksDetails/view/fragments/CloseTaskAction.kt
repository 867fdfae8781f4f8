/*
 * Marks the shown task as closed on screen. It hides views, sets both status labels to the closed
 * text in red and hides the edit and close buttons. It then closes the task in the local Realm
 * store through the view model and shows the task-closed message.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.gone

import kotlin.jvm.internal.Lambda

class CloseTaskAction(private val fragment: TaskDetailFragment
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fragment.hideViewsVisiblity()
        fragment.binding?.apply {
            toolbar.tvStatus.text = fragment.context?.resources?.getString(R.string.common_closed)
            // The red colour is applied only while the fragment still has a context; without one
            // the label text changes but keeps its old colour.
            fragment.context?.let {
                toolbar.tvStatus.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.red
                    )
                )
            }
            tvTaskStatus.text = fragment.context?.resources?.getString(R.string.common_closed)
            fragment.context?.let {
                tvTaskStatus.setTextColor(
                    ContextCompat.getColor(
                        it, R.color.red
                    )
                )
            }
            btnEditEntry.gone()
            btnTaskClose.gone()
        }
        fragment.taskDetailViewModel.closeTaskFromDB(fragment.mRealm, fragment.taskId)
        fragment.displayError(fragment.context?.resources?.getString(R.string.workorder_has_task_closed))
    }
}
