/*
 * Feeds two tabs to a ViewPager, with residents (user type 4) at position 0 and staff (user type
 * 3) at any other position. Both list fragments are created once when the adapter is built and
 * reused, so getFragment and getItem return the same instances. Only the visible fragment is
 * resumed.
 */
package com.garlero.riseliving.ui.staff.contactList.adapters

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.garlero.riseliving.R
import com.garlero.riseliving.ui.staff.contactList.ResidentContactsListFragment
import com.garlero.riseliving.utils.BaseUtil

class ContactsPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val tabCount = 2

    // user type 4: residents
    private val residentInstance = ResidentContactsListFragment().newInstance(4)

    // user type 3: staff
    private val staffInstance = ResidentContactsListFragment().newInstance(3)

    override fun getCount(): Int {
        return tabCount
    }

    fun getFragment(position: Int): ResidentContactsListFragment{
        // Any position other than 0 maps to staff, matching getItem.
        return if (position == 0) residentInstance else staffInstance
    }

    override fun getItem(position: Int): Fragment {
        return if (position == 0) {
            residentInstance
        } else {
            staffInstance
        }
    }

    /**
     * Positions beyond 1 have no title and return null.
     */
    override fun getPageTitle(position: Int): String? {

        return when (position) {
            0 -> {
                BaseUtil.getResidentsString(context)
            }

            1 -> {
                context.getString(R.string.common_staff_label)
            }


            else -> null
        }
    }


}
