/*
 * Applies a new comment count to the open news feed detail. It updates the loaded response, the
 * count shown on screen and the shared view model, then writes the count into the stored Realm
 * copy if one exists.
 */
package com.garlero.riseliving.ui.common.community.newsfeed

import com.garlero.riseliving.models.common.community.newsfeed.NewsFeedItem

import kotlin.jvm.functions.Function1

class CommentsCountObserver(private val owner: NewsFeedDetailFragment) : Function1<Int, Unit> {
    override operator fun invoke(comments: Int) {
        val me = owner
        // This block is skipped when no detail has loaded, but the Realm update below still runs.
        me.newsFeedDetailResponse?.let { response ->
            response.commentsCount = comments
            me.setCommentCount(comments)
            me.newsFeedSharedViewModel.setCommentedNewsFeedItem(response)
        }

        val realmObj = me.mRealm.where(NewsFeedItem::class.java).equalTo("id", me.newsFeedId).findFirst() as NewsFeedItem?

        if (realmObj?.isValid == true) {
            // A detached copy is changed and then saved, so the managed Realm object is not edited
            // outside a transaction.
            val localNewsFeed = me.mRealm.copyFromRealm(realmObj)
            localNewsFeed?.commentsCount = comments
            me.dbHelper.saveObjectToDB(localNewsFeed)
        }
    }
}
