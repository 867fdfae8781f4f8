/*
 * Holds an ordered list of PackageListFragment pages for a view pager. Callers fill it through
 * addFragment before the pager reads getCount and getItem. Only the current page is resumed, and
 * titles exist only for the first two positions.
 */
package com.garlero.riseliving.ui.staff.packagesList

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import java.util.ArrayList

//This class creates pager adapter
class PackagePagerAdapter(
    val context: Context,
    fm: FragmentManager
) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    /**
     * Insertion order decides each page's position, so the fragment added first gets the first
     * title below.
     */
    private val mFragmentList = ArrayList<PackageListFragment>()

    //this method adds fragment to list
    fun addFragment(fragment: PackageListFragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(position: Int): PackageListFragment {
        return mFragmentList[position]
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * Titles are chosen by position, not by the fragment stored there, so position 2 or later gets
     * null.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> {
                // Not Picked up
                context.getString(R.string.common_not_picked_up)
            }
            1 -> {
                // Picked up
                context.getString(R.string.common_picked)
            }
            else -> {
                null
            }
        }
    }
}
