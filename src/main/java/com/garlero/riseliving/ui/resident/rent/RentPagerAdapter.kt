/*
 * Holds fragments in the order they are added, serves them to a ViewPager by index, and labels
 * pages 0 to 2 with fixed string resources.
 */
package com.garlero.riseliving.ui.resident.rent

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class RentPagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val mFragmentList = ArrayList<Fragment>()

    override fun getCount() = mFragmentList.size
    fun getFragment(position: Int): Fragment = mFragmentList[position]

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    /**
     * The page count comes straight from this list, so fragments added after the pager is attached
     * need notifyDataSetChanged.
     */
    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    /**
     * Titles depend on position alone, so fragments must be added in payment, transactions, ledger
     * order; a fourth page gets a null title.
     */
    override fun getPageTitle(position: Int): String? {
        return when (position) {
            0 -> context.resources.getString(R.string.common_payment)
            1 -> context.resources.getString(R.string.payments_transactions)
            2 -> context.resources.getString(R.string.payments_ledger)
            else -> null
        }
    }
}
