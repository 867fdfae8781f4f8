/*
 * Fills the news feed fragment from cached items, but only until server data has arrived.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import android.annotation.SuppressLint
import com.garlero.riseliving.interfaces.OnCacheLoadListener
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

class NewsFeedCacheLoadListener(private val fragment: NewsFeedListFragment) : OnCacheLoadListener<NewsFeedItem> {

    @SuppressLint("NotifyDataSetChanged")
    override fun onResponse(response: List<NewsFeedItem>) {
        // An empty cache response changes nothing, and it does not end the loading state.
        if (response.isNotEmpty()) {
            // set if data is not loaded from server.
            if (!fragment.isServerDataLoaded) {
                // Newest items come first. They are appended to the existing list rather than
                // replacing it.
                response.sortedByDescending { it.publishedDate }?.let {
                    fragment.listNewsFeed.addAll(
                        it
                    )
                }
                fragment.recyclerViewAdapter?.notifyDataSetChanged()
                fragment.onContentLoadEnd()
            }
        }
    }
}
