/*
 * Asks the staff host activity's visible news feed detail fragment to fetch its detail again.
 */
package com.garlero.riseliving.network.notifications

import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity

/**
 * A null visible fragment makes this a no-op, while a visible fragment of another type fails the
 * cast.
 */
fun FirebaseMessageListenerService.refreshStaffNewsFeedDetail(activity: StaffHostActivity) {
    (activity.currentVisibleFragment as NewsFeedDetailFragment?)?.getNewsFeedDetail()
}
