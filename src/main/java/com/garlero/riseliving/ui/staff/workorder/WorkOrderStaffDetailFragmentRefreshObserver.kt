package com.garlero.riseliving.ui.staff.workorder

import androidx.lifecycle.Observer

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.base.BaseFragment
import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceListFragment

/**
 * Handles refresh signals, with classId choosing how they are read. For the work order fragment, a
 * true Boolean reloads the details and false does nothing. For the marketplace list, the emitted
 * news feed item is added to the list.
 */
class WorkOrderStaffDetailFragmentRefreshObserver(private var fragment: BaseFragment, private val classId: Int = 0
)  : Observer<Any> {
    override fun onChanged(it: Any?) {
        when (classId) {
            0 -> {
                // This is a non-null cast, so a null emission throws rather than being ignored.
                val isBuildingAccess = it as Boolean
                if (isBuildingAccess) {
                    val thisFragment = fragment as WorkOrderStaffDetailFragment
                    thisFragment.getWorkOrderDetails()
                }
            }
            else -> {
                val newFeedItem = it as NewsFeedItem
                (fragment as MarketPlaceListFragment).addMarketPlaceItem(newFeedItem)
            }
        }
    }
}
