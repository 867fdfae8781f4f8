/*
 * Pages over the fragments passed to addFragment, in the order they were added.
 * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT means only the visible page is resumed. Titles depend only
 * on position: 0 gets the residents string, 1 the staff label, any other position none.
 */
package com.garlero.riseliving.ui.resident.messages.participants

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.BaseUtil

class ParticipantPagerAdapter(
    fm: FragmentManager,
    val context: Context,
) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }
    fun getFragment(position: Int): Fragment? {
        // Returns null outside 0 until size, whereas getItem would throw.
        return if (position >= 0 && position < mFragmentList.size) mFragmentList[position] else null
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }


    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> BaseUtil.getResidentsString(context)
            1 -> context.getString(R.string.common_staff_label)
            else -> null
        }
    }
}
