package com.garlero.riseliving.ui.common.community

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in resident opens a post of the news feed and comments on it in the post's
 * comment box; the backend's thread for the post holds the comment and the post's comment list
 * shows it. A photo taken from the box reaches the thread too.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedCommentTest {

    @Test
    fun residentCommentsOnAPost() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val postId = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("title").asString == "Pool opens Saturday" }.get("_id").asString
            val host = Robolectric.buildActivity(ResidentHostActivity::class.java).setup().get()
            val detail = NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            HostLogin.viewWithText({ detail.view }, "Pool opens Saturday")

            HostLogin.type(detail.requireView(), R.id.etComment, "Is the pool heated?")
            HostLogin.click(detail.requireView(), R.id.ivSend)

            val comment = HostLogin.await {
                HostLogin.request(server, "GET", "api/news/$postId/comments", bearer = token).getAsJsonArray("data").firstOrNull()?.asJsonObject
            }
            assertEquals("Is the pool heated?", comment.get("comment").asString)
            HostLogin.viewWithText({ detail.view?.also { HostLogin.layOut(it) } }, "Is the pool heated?")
            // Top down: the post, its comments, the comment box.
            val view = detail.requireView()
            assertTrue(view.findViewById<View>(R.id.nestedScroll).bottom <= view.findViewById<View>(R.id.fcViewComment).top
                && view.findViewById<View>(R.id.fcViewComment).bottom <= view.findViewById<View>(R.id.commentLayout).top)

            // A photo taken from the comment box goes out as a comment of its own, with its image.
            HostLogin.takePhoto(host, view)
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/news/$postId/comments", bearer = token).getAsJsonArray("data")
                    .any { it.asJsonObject.getAsJsonArray("images").size() == 1 }
            }
        } finally {
            server.stop()
        }
    }
}
