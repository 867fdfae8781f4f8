/*
 * Runnable that re-fetches marketplace detail on the resident host activity's visible fragment.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.community.marketplaces.MarketPlaceDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class MarketPlaceDetailRefresher(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * When no fragment is visible, nothing is called.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as MarketPlaceDetailFragment?)?.getMarketPlaceDetail()
    }
}
