package com.garlero.riseliving.ui.common.community

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedDetailFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J41: a signed-in resident opens a post of the news feed, reads it and likes it; the backend now
 * lists the resident among the post's likes.
 */
@RunWith(RobolectricTestRunner::class)
class NewsFeedLikeTest {

    private val server = HostLogin.logIn()
    private val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)

    @After
    fun tearDown() = server.stop()

    @Test
    fun residentLikesAPost() {
        val postId = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            .first().asJsonObject.get("_id").asString
        Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
        val detail = NewsFeedDetailFragment.newInstance(Bundle().apply { putString("service_id", postId) })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)

        HostLogin.viewWithText({ detail.view }, "Pool opens Saturday")
        detail.requireView().findViewById<View>(R.id.ivLike).performClick()

        val residentId = App.dataManager.userId
        HostLogin.await {
            HostLogin.request(server, "GET", "api/news/$postId", bearer = token).getAsJsonObject("data").getAsJsonArray("like_users_arr")
                .firstOrNull { it.asString == residentId }
        }
    }
}
