/*
 * Asks the staff host activity's visible marketplace detail fragment to fetch its detail again.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

/**
 * A null visible fragment makes this a no-op, while a visible fragment of another type fails the
 * cast.
 */
fun FirebaseMessageListenerService.refreshStaffMarketPlaceDetail(activity: StaffHostActivity) {
    (activity.currentVisibleFragment as MarketPlaceDetailFragment?)?.getMarketPlaceDetail()
}
