/*
 * Serves a fixed list of page fragments to a ViewPager and titles each page by its fragment type.
 * Pages appear in the order addFragment was called, and getItem returns those same instances
 * rather than creating new ones. BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the visible page
 * in the resumed state.
 */
package com.garlero.riseliving.ui.resident.visitors.visitorsPager

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.history.VisitorsHistoryFragment
import com.garlero.riseliving.ui.resident.visitors.visitorsPager.preauthorized.GuestListFragment

import java.util.ArrayList

class VisitorsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Same lookup as getItem. A position outside the list throws IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Any fragment other than the two known types gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return if (mFragmentList[position] is GuestListFragment) {
            context.getString(R.string.visitor_preauthorized)
        } else if (mFragmentList[position] is VisitorsHistoryFragment) {
            context.getString(R.string.visitor_history)
        } else ""
    }

}
