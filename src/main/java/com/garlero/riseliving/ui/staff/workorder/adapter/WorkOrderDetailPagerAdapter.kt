package com.garlero.riseliving.ui.staff.workorder.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.workorder.WorkOrderDetailTabFragment

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed. Pages off screen stay
 * started, not resumed.
 */
class WorkOrderDetailPagerAdapter(val context: Context,fm: FragmentManager):FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()

    /**
     * Pages are shown in the order they are added, and getCount reads the list size directly.
     */
    fun addFragment(fragment: Fragment){
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        // Titles come from the fragment type. Every page that is not a WorkOrderDetailTabFragment
        // gets the activities title.
        return if (fragmentList[position] is WorkOrderDetailTabFragment) {
            context.resources.getString(R.string.common_details)
        } else {
            context.resources.getString(R.string.common_activities)
        }
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
