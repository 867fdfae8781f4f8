/*
 * Keeps a separate fragment history for each bottom-navigation tab, keyed by menu id, plus a
 * record of which tabs were visited in what order. Callers push fragments with pushFragmentToStack
 * and tab ids with updateMenuStack, then unwind with popFragmentBackStack and popMenuBackStack.
 * All state lives in this singleton and is shared by every caller.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.garlero.riseliving.R
import java.util.Stack

object BackStack {
    val homeStack: Stack<Fragment> = Stack<Fragment>()
    val communityStack: Stack<Fragment> = Stack<Fragment>()
    val conciergeStack: Stack<Fragment> = Stack<Fragment>()
    val discoverStack: Stack<Fragment> = Stack<Fragment>()
    val featuresStack: Stack<Fragment> = Stack<Fragment>()
    val messagesStack: Stack<Fragment> = Stack<Fragment>()
    val reservationsStack: Stack<Fragment> = Stack<Fragment>()
    val notificationsStack: Stack<Fragment> = Stack<Fragment>()
    val myWorkOrdersStack: Stack<Fragment> = Stack<Fragment>()
    val myTasksStack: Stack<Fragment> = Stack<Fragment>()
    val unassignedWorkOrdersStack: Stack<Fragment> = Stack<Fragment>()

    // Menu Ids Stack for Navigation Bar
    val menuStack: Stack<Int> = Stack<Int>()

    /**
     * Empties the eleven fragment stacks only; menuStack keeps its entries.
     */
    fun clearBackStackHistories() {
        homeStack.clear()
        communityStack.clear()
        conciergeStack.clear()
        discoverStack.clear()
        featuresStack.clear()
        messagesStack.clear()
        reservationsStack.clear()
        notificationsStack.clear()
        myTasksStack.clear()
        myWorkOrdersStack.clear()
        unassignedWorkOrdersStack.clear()
    }

    /**
     * Returns null for any id not listed, which callers treat as "no such tab".
     */
    fun getFragmentStack(menuId: Int) : Stack<Fragment>?{
        when(menuId) {
            R.id.navigation_community -> return communityStack
            R.id.navigation_concierge -> return conciergeStack
            R.id.navigation_discover -> return discoverStack
            R.id.navigation_features -> return featuresStack
            R.id.navigation_home -> return homeStack
            R.id.navigation_message -> return messagesStack
            R.id.navigation_my_task -> return myTasksStack
            R.id.navigation_my_workorders -> return myWorkOrdersStack
            R.id.navigation_notification -> return notificationsStack
            R.id.navigation_reservation -> return reservationsStack
            R.id.navigation_unassigned_workorders -> return unassignedWorkOrdersStack
            else -> return null
        }
    }

    /**
     * Null, not zero, when the menu id is unknown.
     */
    fun getFragmentStackCount(menuId: Int): Int? {
        return getFragmentStack(menuId)?.size
    }

    fun getMenuStackCount(): Int {
        return menuStack.size
    }

    /**
     * Pops only when the tab holds more than one fragment, so the bottom fragment always stays: a
     * size of 3 drops to 2 and returns true, while a size of 1 returns false. The top fragment is
     * removed from the FragmentManager before it leaves the stack.
     */
    fun popFragmentBackStack(menuId: Int, fragmentManager: FragmentManager): Boolean {
        try {
            if (getFragmentStack(menuId) != null) {
                if ((getFragmentStack(menuId)?.size ?: 0) > 1) {
                    getFragmentStack(menuId)?.apply {
                        val popFragment = this.peek()
                        if (popFragment != null) {
                            fragmentManager.beginTransaction().remove(popFragment).commit()
                        }
                        this.pop()
                    }
                    return true
                }
            }
            return false
        } catch (ex: IllegalStateException) {
            return false
        }
    }

    /**
     * With menuStack [home, community], this pops community and returns home; with [home] alone,
     * it returns home unchanged. On an empty stack, peek throws EmptyStackException.
     */
    fun popMenuBackStack(): Int {
        if (menuStack.size > 1) {
            menuStack.pop()
        }

        return menuStack.peek()
    }


    fun pushFragmentToStack(menuId: Int, fragment: Fragment) {
        if (getFragmentStack(menuId) != null) {
            getFragmentStack(menuId)?.apply {
                this.push(fragment)
            }
        }
    }

    /**
     * An id already present is not pushed again, so [home, community] stays the same when home is
     * selected.
     */
    fun updateMenuStack(menuId: Int) {
        if (!menuStack.contains(menuId)) {
            menuStack.push(menuId)
        }
    }
}
