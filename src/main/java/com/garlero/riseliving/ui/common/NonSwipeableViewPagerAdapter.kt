/*
 * A FragmentStatePagerAdapter over a list that callers fill with addFragment. Only the current
 * page is resumed, and each fragment's title sits at the same index as the fragment.
 */
package com.garlero.riseliving.ui.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class NonSwipeableViewPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mutableFragmentList = mutableListOf<Fragment>()
    /**
     * A read-only view of the same list, so it reflects later additions.
     */
    val fragmentList: List<Fragment>
        get() = mutableFragmentList
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(fragment: Fragment, title: String = "") {
        mutableFragmentList.add(fragment)
        fragmentTitleList.add(title)
    }

    override fun getCount(): Int {
        return mutableFragmentList.size
    }

    override fun getItem(position: Int): Fragment {
        return mutableFragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence {
        // Out-of-range positions return an empty title instead of throwing.
        return if (position < 0 || position >= fragmentTitleList.size) "" else fragmentTitleList[position]
    }
}
