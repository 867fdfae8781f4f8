package com.garlero.riseliving.ui.common.comments

import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.comments.view.CommentsFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in resident opens an event from the community tab and comments on it in the
 * screen's comment box; the backend's thread for the event holds the comment, and the event's
 * comment list shows it.
 */
@RunWith(RobolectricTestRunner::class)
class EventCommentTest {

    @Test
    fun residentCommentsOnAnEvent() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            val events = HostLogin.await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().firstOrNull()?.view }
            // The rows show no text of their own; "Rooftop Summer Party" is the later of the two events.
            HostLogin.await { HostLogin.rows(events)?.takeIf { it.childCount == 2 } }.getChildAt(1).performClick()
            val event = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            // The event's comment list comes up once its details are in.
            HostLogin.await { event.childFragmentManager.fragments.filterIsInstance<CommentsFragment>().firstOrNull()?.view }
            val detail = event.requireView()
            // The comment box is hidden until New comment shows it.
            val box = detail.findViewById<View>(R.id.clCommentBlock)
            assertFalse(box.isShown)
            HostLogin.click(detail, R.id.tvNewComment)
            assertTrue(box.isShown)

            HostLogin.type(detail, R.id.etComment, "Can I bring a friend?")
            HostLogin.click(detail, R.id.ivSend)

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val eventId = HostLogin.request(server, "GET", "api/events", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.get("title").asString == "Rooftop Summer Party" }.get("_id").asString
            val comment = HostLogin.await {
                HostLogin.request(server, "GET", "api/events/$eventId/comments", bearer = token).getAsJsonArray("data").firstOrNull()?.asJsonObject
            }
            assertEquals("Can I bring a friend?", comment.get("comment").asString)
            // The comment shows on the screen, under the event's details rather than pushed below them.
            val y = IntArray(2).also { HostLogin.viewWithText({ detail }, "Can I bring a friend?").getLocationInWindow(it) }[1]
            assertTrue(y in 1 until host.window.decorView.height)
        } finally {
            server.stop()
        }
    }
}
