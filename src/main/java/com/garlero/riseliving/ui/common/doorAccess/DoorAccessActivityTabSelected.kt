/*
 * Tab-change callback: position 1, the elevators page, switches the search hint, and any typed
 * search text is cleared and the search collapsed.
 */
package com.garlero.riseliving.ui.common.doorAccess

import com.google.android.material.tabs.TabLayout

class DoorAccessActivityTabSelected(private val activity: DoorAccessActivity) : Function1<TabLayout.Tab?, Unit> {
    override fun invoke(tab: TabLayout.Tab?) {
        activity.setSearchViewHint(tab?.position == 1)
        if (activity.searchEditText?.text?.isNotEmpty() == true) {
            activity.searchEditText?.setText("")
            activity.searchView?.isIconified = true
        }
    }
}
