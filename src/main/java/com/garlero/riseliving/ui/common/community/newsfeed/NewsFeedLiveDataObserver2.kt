/*
 * Applies a successful like or unlike to the currently selected post by toggling its liked state
 * and count, then refreshes that one row.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result

class NewsFeedLiveDataObserver2(val fragment: NewsFeedListFragment) : (Result<Any>?) -> Unit {
    override fun invoke(result: Result<Any>?) {
        when (result) {
            is Result.Success<*> -> {
                // The post is matched by the id the fragment stored as selected.
                val index = fragment.listNewsFeed.indexOfFirst {
                    it.id == fragment.selectedNewsFeedId
                }
                // If the post is no longer in the list, a success changes nothing.
                if (index >= 0) {
                    // The count changes based on the state before the toggle. For example, a liked
                    // post with 5 likes drops to 4.
                    fragment.listNewsFeed[index].likesCount = if (fragment.listNewsFeed[index].isLiked) fragment.listNewsFeed[index].likesCount - 1
                    else fragment.listNewsFeed[index].likesCount + 1

                    // The flag is flipped after the count, because the count depends on the old
                    // value.
                    fragment.listNewsFeed[index].isLiked = !fragment.listNewsFeed[index].isLiked

                    // notify observer
                    fragment.recyclerViewAdapter?.notifyItemChanged(index)
                }
            }
            is Result.Failure -> {
                fragment.displayError(result.exception.message ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong))
            }
            else -> {}
        }
    }
}
