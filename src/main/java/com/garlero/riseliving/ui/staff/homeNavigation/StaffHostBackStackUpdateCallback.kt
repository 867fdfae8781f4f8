/*
 * Forwards HandleBackStack events to StaffHostActivity: a back stack change restyles the toolbar
 * and bottom tabs from its Bundle, and a menu change reselects that bottom tab.
 */
package com.garlero.riseliving.ui.staff.homeNavigation

import android.os.Bundle
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack

/**
 * Callback for back stack updates
 */
 class StaffHostBackStackUpdateCallback(private val host: StaffHostActivity)
    : HandleBackStack.OnBackStackUpdateCallback {

    override fun OnBackStackUpdate(data: Bundle?) {
        host.handleToolbarAndBottomTabs(data)
    }

    override fun OnMenuUpdate(menuId: Int) {
        host.binding.bottomNavigationView.setSelectedItemId(menuId)
    }
}
