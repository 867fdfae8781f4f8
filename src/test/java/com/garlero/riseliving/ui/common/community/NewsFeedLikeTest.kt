package com.garlero.riseliving.ui.common.community

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.CommunitySession.Companion.viewWithText
import com.garlero.riseliving.ui.common.community.CommunitySession.Companion.waitFor
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J41: a signed-in resident opens a post of the news feed, reads it and likes it; the backend now
 * lists the resident among the post's likes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedLikeTest {

    private val session = CommunitySession()

    @After
    fun tearDown() = session.stop()

    @Test
    fun residentLikesAPost() {
        val postId = session.request("GET", "api/community_posts").getAsJsonObject("data").getAsJsonArray("results")
            .first().asJsonObject.get("_id").asString
        val detail = session.showInResidentHost(NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) }))

        viewWithText({ detail.view }, "Pool opens Saturday")
        detail.requireView().findViewById<View>(R.id.ivLike).performClick()

        val residentId = App.dataManager.userId
        waitFor {
            session.request("GET", "api/news/$postId").getAsJsonObject("data").getAsJsonArray("like_users_arr")
                .firstOrNull { it.asString == residentId }
        }
    }
}
