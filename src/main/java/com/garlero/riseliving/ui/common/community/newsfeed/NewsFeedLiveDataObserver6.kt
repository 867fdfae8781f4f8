/*
 * Routes a value to a news feed, event list or allowed-residents target, chosen by classId.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.ui.common.events.list.model.EventItem
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.common.rxBus.Event
import com.garlero.riseliving.ui.resident.events.addEvent.AllowedResidentsActivity

class NewsFeedLiveDataObserver6(private val target: Any, private val classId: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (classId) {
            // The value must be a NewsFeedItem. Its id and the item itself update the matching
            // post.
            0 -> {
                (target as NewsFeedListFragment).updateNewsFeedList((value as NewsFeedItem).id, false, value)
            }
            // A cached event item is passed to the event list for its update check.
            1 -> {
                (target as EventListFragment).checkCacheUpdatedEvent((value as EventItem))
            }
            else -> {
                // Only the "resident_contact_loaded" event reloads contacts. Any other event does
                // nothing.
                val event = (value as Event).event
                if (event == "resident_contact_loaded") {
                    (target as AllowedResidentsActivity).loadContacts()
                }
            }
        }
    }
}
