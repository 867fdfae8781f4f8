/*
 * Keeps a list of fragment pages for a ViewPager, serving each page by its position in the order
 * it was added.
 */
package com.garlero.riseliving.ui.staff.managementUpdates

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * Only the page on screen is moved to the resumed state, while the others stay started.
 */
class ManagementUpdatesPagerAdapter(fm: FragmentManager, val context: Context) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    val fragmentList = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment = fragmentList[position]

    override fun getCount(): Int = fragmentList.size

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    fun getFragment(position: Int): Fragment = fragmentList[position]
}
