/*
 * Runnable that re-fetches news feed detail on the fragment currently visible in the resident host
 * activity.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity

class NewsFeedDetailRefresher(
    private val activity: ResidentHostActivity,
) : Runnable {
    /**
     * Does nothing when no fragment is visible.
     */
    override fun run() {
        (activity.getCurrentVisibleFragment() as NewsFeedDetailFragment?)?.getNewsFeedDetail()
    }
}
