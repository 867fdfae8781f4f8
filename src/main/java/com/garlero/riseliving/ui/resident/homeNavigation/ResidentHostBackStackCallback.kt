package com.garlero.riseliving.ui.resident.homeNavigation

import android.os.Bundle

class ResidentHostBackStackCallback(private val activity: ResidentHostActivity) : HandleBackStack.OnBackStackUpdateCallback {

    @Suppress("PARAMETER_NAME_MISMATCH")
    override fun OnMenuUpdate(menuId: Int) {
        // Setting selectedItemId fires the bar's item-selected listener just as a tap would.
        activity.binding?.bottomNavigationView?.selectedItemId = menuId
    }

    /**
     * This callback override method update condition of tabs visibility and Toolbar
     * @param bundle Bundle
     */
    override fun OnBackStackUpdate(bundle: Bundle?) {
        activity.handleToolbarAndBottomTabs(bundle)
    }
}
