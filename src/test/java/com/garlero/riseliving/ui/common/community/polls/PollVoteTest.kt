package com.garlero.riseliving.ui.common.community.polls

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.community.newsfeed.NewsFeedListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in resident opens the management's poll from the news feed, picks an answer and
 * submits it; the backend counts the vote and the poll comes back with its results, its options
 * locked.
 */
@RunWith(RobolectricTestRunner::class)
class PollVoteTest {

    @Test
    fun residentVotesInAPoll() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val pollId = HostLogin.request(server, "GET", "api/community_posts", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.has("questions") }.get("_id").asString
            val host = HostLogin.openHost() as ResidentHostActivity
            val feed = HostLogin.communityPage(host, NewsFeedListFragment::class.java)
            // The poll's row names the staff member who asked.
            HostLogin.viewWithText({ HostLogin.rows(feed) }, "From Sam Staff")
            HostLogin.viewWithText({ HostLogin.rows(feed) }, "Which day suits the pool party?").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<PollDetailFragment>().firstOrNull() }
            HostLogin.viewWithText({ detail.view }, "Which day suits the pool party?")

            HostLogin.viewWithText({ HostLogin.rows(detail.view) }, "Sunday").performClick()
            HostLogin.click(detail.requireView(), R.id.btnSubmit)

            val results = HostLogin.await {
                HostLogin.request(server, "GET", "api/polls/$pollId", bearer = token).getAsJsonObject("data")
                    .takeIf { it.get("statistics").asBoolean }?.getAsJsonArray("results")
            }
            assertEquals(listOf(0, 1), results.map { it.asJsonObject.get("count").asInt })
            HostLogin.waitFor { !HostLogin.rows(detail.view)!!.getChildAt(1).findViewById<View>(R.id.rbAnswer).isEnabled }
            assertFalse(HostLogin.rows(detail.view)!!.getChildAt(0).findViewById<View>(R.id.rbAnswer).isEnabled)
            // The locked options show their share of the votes.
            HostLogin.viewWithText({ HostLogin.rows(detail.view) }, "100%")
        } finally {
            server.stop()
        }
    }
}
