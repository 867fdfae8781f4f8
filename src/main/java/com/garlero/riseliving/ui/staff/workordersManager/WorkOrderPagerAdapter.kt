/*
 * Backs a fragment ViewPager with a caller-supplied list of fragments, exposing entries by
 * position and letting more be appended to that same list.
 */
package com.garlero.riseliving.ui.staff.workordersManager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page resumed, while the other pages
 * are held at the started state.
 */
class WorkOrderPagerAdapter(
    fragmentManager: FragmentManager,
    val fragmentList: ArrayList<Fragment>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    fun getFragments(): ArrayList<Fragment> {
        return fragmentList
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }
}
