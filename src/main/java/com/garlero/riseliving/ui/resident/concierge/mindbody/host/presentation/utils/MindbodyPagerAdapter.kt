/*
 * Holds the pager's fragments in the order they were added and serves them to a ViewPager,
 * resuming only the page currently shown. The page count is the number of added fragments. Page
 * titles are chosen by the fragment's type. The information page's title is non-empty only when
 * the stored setting property data carries lifeStartInformation.
 */
package com.garlero.riseliving.ui.resident.concierge.mindbody.host.presentation.utils

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.concierge.mindbody.classes.presentation.MindbodyClassesListFragment
import com.garlero.riseliving.ui.resident.concierge.mindbody.information.presentation.MindbodyInformationFragment
import com.garlero.riseliving.ui.util.data.DBHelper

class MindbodyPagerAdapter(val context: Context,
    fm: FragmentManager,
    val dbHelper: DBHelper
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()
    /**
     * Set once in init from the stored settings, so later changes to those settings do not change
     * titles.
     */
    private var isInformationTabEnabled = false

    init {
        val data = dbHelper.validateSettingPropertyData
        if (data?.lifeStartInformation != null) {
            isInformationTabEnabled = true
        }
    }

    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Same lookup as getItem; a position outside the added range throws IndexOutOfBoundsException.
     */
    fun getFragment(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return when (fragmentList[position]) {
            is MindbodyClassesListFragment -> {
                context.resources.getString(R.string.concierge_mindbody_class_schedule)
            }

            is MindbodyInformationFragment -> {
                // When the setting is absent the information page keeps its slot but gets an empty
                // title.
                if (isInformationTabEnabled) {
                    context.resources.getString(R.string.concierge_information_tab)
                } else {
                    ""
                }
            }

            else -> ""
        }
    }
}
