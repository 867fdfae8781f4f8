/*
 * Holds titled fragments for a ViewPager in insertion order, keeping titles and fragments in two
 * lists whose indices match. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page is
 * resumed.
 */
package com.garlero.riseliving.ui.common.events.list.view.adapter

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.ui.base.BaseFragment

class EventPagerAdapter(
    val context: Context,
    fm: FragmentManager
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val fragmentList = ArrayList<BaseFragment>()
    private val fragmentTitleList = ArrayList<String>()

    fun addFragment(title: String, fragment: BaseFragment) {
        // A repeated title is ignored together with its fragment. Both lists therefore stay the
        // same length, and each position maps to a matching title and fragment.
        if (!fragmentTitleList.contains(title)) {
            fragmentTitleList.add(title)
            fragmentList.add(fragment)
        }
    }


    override fun getItem(position: Int): BaseFragment {
        return fragmentList[position]
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    override fun getPageTitle(position: Int): String {
        return fragmentTitleList[position]
    }

    fun getFragment(position: Int): BaseFragment{
        return fragmentList[position]
    }

}
