/*
 * Runnable whose work depends on classId. A classId of 0 treats the target as a TaskDetailFragment
 * and smooth-scrolls its nested scroll view to the comments. Any other value treats the target as
 * an MkaListActivity and resets its key list after the credentials are revoked.
 */
package com.garlero.riseliving.ui.staff.taskManager.tasksDetails.view.fragments

import android.widget.Toast

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.automation.ui.view.MkaListActivity
import com.garlero.riseliving.visible

class TaskDetailRunnable(private val target: Any, private val classId: Int) : Runnable {
    override fun run() {
        when(classId) {
            0 -> {
                val taskDetailFragmentThis: TaskDetailFragment = target as TaskDetailFragment
                var y = 0
                // The scroll offset is the comment block's y plus the y of the comments list child
                // at index dataListSize. For example, 400 plus 120 gives 520; a missing child adds
                // 0, and a missing block leaves 0, so the view scrolls to the top.
                taskDetailFragmentThis.binding?.commentLayout?.clCommentBlock?.let { commentBlock ->
                    y = commentBlock.y.toInt() +
                            (  taskDetailFragmentThis.taskCommentsFragment?.recyclerView?.getChildAt(taskDetailFragmentThis.taskCommentsFragment?.dataListSize ?: 0)?.y?.toInt() ?: 0 )
                }

                taskDetailFragmentThis.binding?.nestedScroll?.smoothScrollTo(0, y)
            }
            else -> {
               val mkaListActivity: MkaListActivity = target as MkaListActivity
               Toast.makeText(mkaListActivity.applicationContext, mkaListActivity.resources.getString(R.string.vingcard_key_revoked), Toast.LENGTH_SHORT).show()
                mkaListActivity.dataManager.showSchlageCredentialsRevokedMessage = false
                mkaListActivity.schlageViewModel.observeOnSchlageState().postValue("CREDENTIALS_REVOKED")
                mkaListActivity.adapter?.clearAdapterList()
                mkaListActivity.binding.rvData.adapter = mkaListActivity.adapter
                mkaListActivity.binding.tvNoResults.visible()
                mkaListActivity.addMKACard()
                mkaListActivity.checkBluetoothAndLocation()

                mkaListActivity.checkKeysSetup()
            }
        }
    }
}
