/*
 * Handles bottom tab selection on StaffHostActivity. It clears the old tab's back stack, then
 * refreshes the toolbar and tab data before switching.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.view.MenuItem
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * Listener for bottom navigation item selection
 */
 class StaffHostNavigationItemListener(private val host: StaffHostActivity)
    : BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(menuItem: MenuItem): Boolean {
        // Clear back stack when switching tabs
        HandleBackStack.clearBackStackOfMenu(host.activeMenuId)
        host.updateToolbarView(menuItem.itemId)
        host.dataUpdateOnTabSwitch(menuItem.itemId)
        when (menuItem.itemId) {
            // Only these four tabs switch content and update the host's active menu. Any other id
            // returns false, but only after the back stack was cleared and the toolbar and data
            // were refreshed.
            R.id.navigation_features, R.id.navigation_unassigned_workorders, R.id.navigation_my_workorders, R.id.navigation_my_task -> {
                host.switchMenu(host.activeMenuId, menuItem.itemId, host.activeMenuItem, menuItem)
                host.activeMenuId = menuItem.itemId
                host.activeMenuItem = menuItem
                HandleBackStack.updateActiveMenu(host.activeMenuId)
                host.analyticsNames .tabBarClickEventLog(host, menuItem.order, menuItem.title.toString(), host.dataManager)
                return true
            }
        }
        return false
    }

}
