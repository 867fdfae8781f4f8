/*
 * Serves a caller-built list of fragments to a ViewPager and resumes only the visible page.
 * Callers add or remove pages through the list, and the count and getItem read that list directly.
 * Titles depend on position alone: page 0 is titled doors and every later page elevators, whatever
 * fragment it holds.
 */
package com.garlero.riseliving.ui.common.doorAccess

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class DoorAccessPagerAdapter(val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val fragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun removeFragment(fragment: Fragment) {
        fragmentList.remove(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): CharSequence = if (position == 0) {
        context.getString(R.string.access_doors)
    } else {
        context.getString(R.string.access_elevators)
    }
}
