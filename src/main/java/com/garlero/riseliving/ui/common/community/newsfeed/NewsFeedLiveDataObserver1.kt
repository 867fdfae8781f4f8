/*
 * Handles the result of a news feed page request. A success marks server data as loaded and
 * detects the last page. It then derives the like, comment and management flags for each post,
 * appends the posts, and advances the page counter. Only the first page replaces the list and is
 * saved to the database. A failure shows the exception message or a generic string.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.CommunityPostListResponse

class NewsFeedLiveDataObserver1(private val fragment: NewsFeedListFragment) : (Result<Any>?) -> Unit {
    override fun invoke(result: Result<Any>?) {
        when (result) {
            is Result.Success ->  {
                // The load-more loader is removed on both success and failure.
                fragment.removeLoadMoreLoader()
                (result.data as CommunityPostListResponse).data?.communityPostList?.let { data ->
                    // set data loaded from server
                    fragment.isServerDataLoaded = true
                    // A page with fewer than 20 posts is treated as the last one. For example, 12
                    // posts set isLastPage, and so does an empty page.
                    if(data.isEmpty() || data.size < 20)
                        fragment.isLastPage = true
                    // Page 1 replaces the current list, while later pages are appended to it.
                    if (fragment.numberOfPages == 1) {
                        fragment.listNewsFeed.clear()
                    }

                    // check if isManagementUpdates
                    data.forEach { item -> fragment.arguments?.let { bundle -> item.isManagementUpdates = bundle.getBoolean("isManagementUpdates",false) } }
                    data.forEach { item ->
                        // check if already liked
                        item.likedUserIdList?.let { list -> item.isLiked = list.any { it == fragment.dataManager.userId } }
                        item.likedUserIdList?.let { list -> item.likesCount = list.size }
                        val communityData = fragment.dbHelper.validateSettingPropertyData
                        // Comments are allowed unless the setting is false and the category is 1
                        // or 2. A missing setting counts as true, so a category 2 post with no
                        // setting still allows comments.
                        item.isCommentAllowed = (communityData?.showReplySectionMgmtNewsfeed ?: true) ||
                                !(item.category == 2 || item.category == 1)
                    }
                    fragment.listNewsFeed.addAll(data)
                    fragment.recyclerViewAdapter?.notifyDataSetChanged()
                    if (fragment.numberOfPages == 1) {
                        // Only the first page is cached, so the cache holds page 1 as it was last
                        // loaded.
                        fragment.dbHelper.saveArrayToDBAsync(fragment.listNewsFeed)
                    }
                    // The page counter advances only after the page-1 checks above have used its
                    // old value.
                    fragment.numberOfPages++
                    fragment.checkDataExistOrNot()
                }
            }
            is Result.Failure -> {
                fragment.removeLoadMoreLoader()
                // The message falls back to a generic string when the exception has no message. It
                // can still be null if the fragment has no context.
                fragment.displayError(result.exception.message ?: fragment.context?.resources?.getString(R.string.common_something_went_wrong))
            }
            else -> {}
        }
    }
}
