/*
 * Pager adapter over a list of page fragments that addFragment fills before the adapter is set on
 * the pager. Only the visible page is resumed, and tab titles follow each page's type.
 */
package com.garlero.riseliving.ui.resident.concierge.lifeStart

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.util.data.DBHelper

/**
 * Pages of the LifeStart classes screen: the information page (when the property has one) and the
 * class schedule.
 */
class LifeStartPagerAdapter(val context: Context,
    fm: FragmentManager,
    val dbHelper: DBHelper
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<Fragment>()

    /**
     * Call order sets tab order.
     */
    fun addFragment(fragment: Fragment) {
        fragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return fragmentList.size
    }

    /**
     * Hands out the stored instance; the pager asks again only for positions whose fragment it
     * does not already hold.
     */
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    /**
     * Pages other than the schedule and information pages get an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (fragmentList[position]) {
            is LifeStartScheduleFragment -> context.resources.getString(R.string.concierge_mindbody_class_schedule)
            is InformationFragment -> context.resources.getString(R.string.concierge_information_tab)
            else -> ""
        }
    }
}
