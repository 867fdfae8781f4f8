/*
 * Handles bottom-navigation taps for ResidentHostActivity. It clears the back stack of the tab
 * being left and refreshes the toolbar and tab data. Then, for the seven listed tab ids, it
 * switches menus, records the new active tab and logs analytics.
 */
package com.garlero.riseliving.ui.resident.homeNavigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.R

internal class ResidentHostNavigationListener(private val activity: ResidentHostActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {

    /**
     * This override method handle BottomNavigationView item click event
     * @param menuItem bottom tab MenuItem
     * @return Boolean
     */
    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // This reads activeMenuId before it is reassigned below, so it is the back stack of the
        // tab being left that gets cleared.
        HandleBackStack.clearBackStackOfMenu(activity.activeMenuId)
        activity.updateToolbarView(menuItem.itemId)
        activity.dataUpdateOnTabSwitch(menuItem.itemId)
        when (menuItem.itemId) {
            R.id.navigation_message,
            R.id.navigation_home,
            R.id.navigation_package,
            R.id.navigation_concierge,
            R.id.navigation_community,
            R.id.navigation_discover,
            R.id.navigation_features -> {
                // switchMenu gets the old id and old item before they are overwritten on the next
                // lines.
                activity.switchMenu(activity.activeMenuId, menuItem.itemId, activity.activeMenuItem, menuItem)
                activity.activeMenuId = menuItem.itemId
                activity.activeMenuItem = menuItem
                HandleBackStack.updateActiveMenu(activity.activeMenuId)
                activity.analyticsNames.tabBarClickEventLog(activity, menuItem.order, menuItem.title.toString(), activity.dataManager)
                return true
            }
        }
        // Returning false leaves the item unselected, although the toolbar and tab-data updates
        // above have already run.
        return false
    }
}
