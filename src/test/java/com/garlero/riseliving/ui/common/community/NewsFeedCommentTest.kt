package com.garlero.riseliving.ui.common.community

import android.os.Bundle
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.Result
import com.garlero.riseliving.models.common.community.newsfeed.EditNewsFeedRequest
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J41: a signed-in resident opens a post of the news feed and comments on it in the post's
 * comment box; the backend's thread for the post holds the comment and the post's comment list
 * shows it. The post's author edits it, which its detail then shows, and deletes it.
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
            Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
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
        } finally {
            server.stop()
        }
    }

    @Test
    fun authorEditsAndDeletesTheirPost() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            fun posts() = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data")
                .getAsJsonArray("results").map { it.asJsonObject }
            // Each staff member has posted one; this one is the signed-in staff member's.
            val postId = posts().first { it.get("title").asString == "Pool opens Saturday" && it.get("users_id").asString == App.dataManager.userId }
                .get("_id").asString
            Robolectric.buildActivity(StaffHostActivity::class.java).setup()
            fun openDetail(title: String) = NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) }).also {
                HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, it)
                HostLogin.viewWithText({ it.view }, title)
            }
            // The detail's menu reaches neither action here, so the author's edit and delete are the calls its
            // view model makes for the edit form and the menu's delete.
            val detail = openDetail("Pool opens Saturday")
            detail.newsFeedViewModel.editNewsFeed(EditNewsFeedRequest().apply {
                editNewsFeedData.newsFeedId = postId
                editNewsFeedData.category = 3
                editNewsFeedData.title = "Pool opens Sunday"
                editNewsFeedData.content = "<p>The rooftop pool opens for the season this Sunday.</p>"
            })
            HostLogin.await { detail.newsFeedViewModel.editNewsFeedEvent.value as? Result.Success }

            val edited = openDetail("Pool opens Sunday")
            edited.newsFeedViewModel.deleteNewsFeed(postId)
            HostLogin.await { edited.newsFeedViewModel.deleteNewsFeedEvent.value as? Result.Success }
            assertTrue(posts().none { it.get("_id").asString == postId })
        } finally {
            server.stop()
        }
    }
}
