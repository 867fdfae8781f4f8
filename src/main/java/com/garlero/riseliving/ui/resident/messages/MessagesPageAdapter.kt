/*
 * Backs the messages tabs with a pager adapter. Fragments are added in order to a list, and a
 * fragment's list position is both its pager position and its tab index. Only the fragment at the
 * current position is resumed. Titles exist only for positions 0 and 1, and every other position
 * returns null.
 */
package com.garlero.riseliving.ui.resident.messages

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.messages.chats.ChatFragment

class MessagesPageAdapter(fm: FragmentManager, val context: Context) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val mFragmentList: ArrayList<Fragment> = java.util.ArrayList<Fragment>()

    fun addFragment(fragment: Fragment) {
        mFragmentList.add(fragment)
    }

    override fun getItem(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getCount(): Int {
        return mFragmentList.size
    }

    fun getFragment(position: Int): Fragment {
        // Returns the stored instance and throws IndexOutOfBoundsException for a position outside
        // the list, such as 2 when there are two tabs.
        return mFragmentList[position]
    }

    fun getFragments(): ArrayList<ChatFragment> {
        val fragments: ArrayList<ChatFragment> = java.util.ArrayList()
        for (f in mFragmentList) {
            if (f is ChatFragment) {
                fragments.add(f)
            }
        }
        return fragments
    }

    override fun getPageTitle(position: Int): String? {
        var title: String? = null
        when (position) {
            0 -> {
                title = context.resources.getString(R.string.common_people)
            }
            1 -> {
                title = context.resources.getString(R.string.messages_groups)
            }
        }
        return title
    }

    fun notifyItems() {
        for (fragment in mFragmentList) {
            // Fragments of other types are skipped, and each ChatFragment is told to start loading
            // its content.
            if(fragment is ChatFragment) {
                fragment.onContentLoadStart()
            }
        }
    }

}
