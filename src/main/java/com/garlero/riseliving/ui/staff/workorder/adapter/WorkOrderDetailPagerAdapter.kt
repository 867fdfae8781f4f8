/*
 * Supplies the pages of a pager from a list the caller fills with addFragment, in the order they
 * are added. The page count, the page items and the titles all read that same list by position.
 * Each title is chosen from the runtime type of the fragment at that position. The mode passed to
 * the superclass lets only the page on screen be resumed.
 */
package com.garlero.riseliving.ui.staff.workorder.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.workorder.WorkOrderDetailTabFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.labors.LaborsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.materials.view.MaterialsFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderDetails.tasks.TasksFragment

/**
 * The context is used only to look up the title strings.
 */
class WorkOrderDetailPagerAdapter(val context: Context,fm: FragmentManager):FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * A position indexes this list directly, so a position at or past its size throws
     * IndexOutOfBoundsException.
     */
    val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment){
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the fragment type. Every other page gets the activities title.
        return context.resources.getString(when (fragmentList[position]) {
            is WorkOrderDetailTabFragment -> R.string.common_details
            is MaterialsFragment -> R.string.workorder_materials
            is LaborsFragment -> R.string.workorder_labors
            is TasksFragment -> R.string.workorder_tasks
            else -> R.string.common_activities
        })
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Does the same lookup as getItem, so callers can reach a page's fragment by its position.
     */
    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
