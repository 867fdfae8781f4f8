/*
 * Forwards an item to the fragment's list update as an edit, never a delete, keyed by the item's
 * id.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class ObserverLiveDataUpdater(
    private val fragment: NewsFeedListFragment
): (NewsFeedItem) -> Unit {
    override fun invoke(item: NewsFeedItem) {
        val newsFeedPosition = item.id
        fragment.updateNewsFeedList(
            id = newsFeedPosition,
            isDeleteAction = false,
            editedNewsFeedItem = item
        )
    }
}
