/*
 * Pager adapter over package list fragments, shown in the order they were added, where the first
 * two pages are titled for not-picked-up and picked packages.
 */
package com.garlero.riseliving.ui.resident.packages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.garlero.riseliving.R

class PackagePagerAdapter(fm: FragmentManager, val context: Context) :
    FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentList = ArrayList<PackageListFragment>()
    
    fun addFragment(fragment: PackageListFragment) {
        fragmentList.add(fragment)
    }
    
    override fun getCount(): Int {
        return fragmentList.size
    }
    
    /**
     * Returns the same instance getItem gives, typed for callers; an index outside the list
     * throws.
     */
    fun getFragment(position: Int): PackageListFragment {
        return fragmentList[position]
    }
    
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
    
    override fun getPageTitle(position: Int): String? {
        when (position) {
            0 -> {
                return context.getString(R.string.common_not_picked_up)
            }
            
            1 -> {
                return context.getString(R.string.common_picked)
            }
            
        }
        
        
        // Positions beyond 1 have no title.
        return null
    }
}
