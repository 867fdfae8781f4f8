/*
 * Holds fragments in the order they are added and serves them to the pager. Positions 0 and 1 are
 * titled pending and submitted, and other positions get an empty title. notifyItems triggers a
 * reload on each FormsListFragment it holds.
 */
package com.garlero.riseliving.ui.resident.forms

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.forms.formsList.FormsListFragment

class FormsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Reads the same list as getFragment, so a position outside 0 until count throws
     * IndexOutOfBoundsException.
     */
    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getPageTitle(position: Int): String {
        return when (position) {
            0 -> context.getString(R.string.common_pending)
            1 -> context.getString(R.string.common_submitted)
            else -> ""
        }
    }

    fun notifyItems() {
        mFragmentList.forEach {
            if(it is FormsListFragment) {
                it.onContentLoadStart()
            }
        }
    }
}
