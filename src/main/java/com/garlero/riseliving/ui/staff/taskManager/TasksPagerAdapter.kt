/*
 * Keeps the task-list pages in the order they were added and serves them both to the pager and to
 * callers through getFragment. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
 * is resumed. Tab titles exist for positions 0 and 1 only.
 */
package com.garlero.riseliving.ui.staff.taskManager

import android.content.Context
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.toUpperCaseWithLocale
import com.garlero.riseliving.ui.staff.taskManager.taskList.view.fragment.TaskListFragment
import com.garlero.riseliving.utils.LocaleHelper

class TasksPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList = ArrayList<TaskListFragment>()
    fun addFragment(fragment: TaskListFragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(index: Int): TaskListFragment {
        return mFragmentList[index]
    }

    override fun getItem(i: Int): TaskListFragment {
        return mFragmentList[i]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as TaskListFragment
        // The FragmentManager may hand back a restored fragment instead of the one that was added,
        // so the list entry is replaced and getFragment returns the live instance.
        mFragmentList[position] = fragment
        return fragment
    }

    override fun getPageTitle(i: Int): String? {
        return when (i) {
            // Any other position gets no title.
            0 -> context.getString(R.string.common_high).toUpperCaseWithLocale(LocaleHelper)
            1 -> context.getString(R.string.common_low).toUpperCaseWithLocale(LocaleHelper)
            else -> null
        }
    }
}
