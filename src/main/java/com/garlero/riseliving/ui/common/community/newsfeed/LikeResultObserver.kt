/*
 * Applies a finished like or unlike request to the news feed detail screen. On success it flips
 * the cached like state and adjusts the count. It then redraws the heart icon and the count,
 * publishes the item to the shared view model, and copies likesCount and isLiked into the stored
 * Realm item if there is one. A failure shows the exception message or a generic string, and any
 * other result is ignored.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import androidx.core.content.ContextCompat

import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem
import com.garlero.riseliving.setVisibleOrInvisible

import kotlin.jvm.functions.Function1

class LikeResultObserver(private val owner: NewsFeedDetailFragment) : Function1<Result<Any>, Unit> {
    override operator fun invoke(result: Result<Any>) {
        val me = owner
        if (result is Result.Failure) {
            me.displayError(result.exception.message ?: me.context?.resources?.getString(R.string.common_something_went_wrong))
        } else if (result is Result.Success) {
            val newsFeedResponse = me.newsFeedDetailResponse
            if (newsFeedResponse != null) {
                val currentLikesCount = newsFeedResponse.likesCount
                // The count is adjusted while isLiked still holds the old state. For example, a
                // liked item with 5 likes drops to 4, and an unliked one rises to 6.
                val newLikesCount = if (me.newsFeedDetailResponse?.isLiked == true)
                    currentLikesCount.minus(1)
                else
                    currentLikesCount.plus(1)
                me.newsFeedDetailResponse?.likesCount = newLikesCount
            }
            // The flip has to come after the count step, because that step reads the old value.
            val likeStatus = me.newsFeedDetailResponse?.isLiked
            if (likeStatus != null) {
                me.newsFeedDetailResponse?.isLiked = !likeStatus
            }
            me.newsFeedDetailBinding.tvLikeCountValue.text = me.newsFeedDetailResponse?.likesCount.toString()
            // The count stays visible only while it is above zero.
            me.newsFeedDetailResponse?.likesCount?.let { me.newsFeedDetailBinding.tvLikeCountValue.setVisibleOrInvisible(it>0) }
            // Without a context the icon is left as it was, although the count has already been
            // redrawn.
            me.context?.let { context ->
                if (me.newsFeedDetailResponse?.isLiked == true) {
                    me.newsFeedDetailBinding.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_heart_active)
                    )
                } else {
                    me.newsFeedDetailBinding.ivLike.setImageDrawable(
                        ContextCompat.getDrawable(context, R.drawable.ic_heart_inactive)
                    )
                }
            }

            // The shared view model receives the updated item, so other screens observing it can
            // show the new like state.
            me.newsFeedDetailResponse?.let { feedDetail ->
                me.newsFeedSharedViewModel.setLikedNewsFeedItem(feedDetail)
            }
            // if feed available in realm, update it

            val realmObj = me.mRealm.where(NewsFeedItem::class.java).equalTo("id", me.newsFeedId).findFirst()
            // Only a stored, valid Realm object is updated; a detached copy is edited and saved so
            // the managed object is not changed outside a transaction.
            if (realmObj?.isValid == true) {
                val localNewsFeed = me.mRealm.copyFromRealm(realmObj)
                val responseItem = me.newsFeedDetailResponse
                if (responseItem != null) {
                    localNewsFeed?.likesCount = responseItem.likesCount
                    localNewsFeed?.isLiked = responseItem.isLiked
                }
                me.dbHelper.saveObjectToDB(localNewsFeed)
            }
        }
    }
}
