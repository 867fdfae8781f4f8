package com.garlero.riseliving.ui.common.community.polls

import android.os.Bundle
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J41: a signed-in resident opens the management's poll from the news feed, picks an answer and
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
            Robolectric.buildActivity(ResidentHostActivity::class.java).setup()
            val detail = PollDetailFragment.newInstance(Bundle().apply { putString("service_id", pollId) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            HostLogin.viewWithText({ detail.view }, "Which day suits the pool party?")

            // The answer rows show no text of their own; "Sunday" is the second.
            val answers = HostLogin.await { HostLogin.rows(detail.view)?.takeIf { it.childCount == 2 } }
            answers.getChildAt(1).findViewById<View>(R.id.mainLayout).performClick()
            HostLogin.click(detail.requireView(), R.id.btnSubmit)

            val results = HostLogin.await {
                HostLogin.request(server, "GET", "api/polls/$pollId", bearer = token).getAsJsonObject("data")
                    .takeIf { it.get("statistics").asBoolean }?.getAsJsonArray("results")
            }
            assertEquals(listOf(0, 1), results.map { it.asJsonObject.get("count").asInt })
            HostLogin.waitFor { !HostLogin.rows(detail.view)!!.getChildAt(1).findViewById<View>(R.id.rbAnswer).isEnabled }
            assertFalse(HostLogin.rows(detail.view)!!.getChildAt(0).findViewById<View>(R.id.rbAnswer).isEnabled)
        } finally {
            server.stop()
        }
    }
}
