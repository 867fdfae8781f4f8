/*
 * Predicate that is true only for items with showLoading set, for use in filtering or removal.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

object RemoveLoadMoreLoaderPredicate : (NewsFeedItem) -> Boolean {
    override fun invoke(item: NewsFeedItem): Boolean =
        item.showLoading
}
