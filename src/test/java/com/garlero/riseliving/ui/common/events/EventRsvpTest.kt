package com.garlero.riseliving.ui.common.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.events.detail.view.EventAttendingUserFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in resident opens an event from the community tab's event list (its row reads its
 * hour at the property), answers its RSVP
 * and finds themself in its guest list, once however often the list is pulled to refresh; the backend now counts
 * them as going.
 */
@RunWith(RobolectricTestRunner::class)
class EventRsvpTest {

    @Test
    fun residentRsvpsToAnEventAndIsAmongItsGuests() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            val events = HostLogin.communityPage(host, EventListFragment::class.java)
            // The seeded event's row shows its title and place.
            HostLogin.viewWithText({ HostLogin.rows(events) }, "Courtyard")
            // It starts at its seeded hour at the property.
            assertTrue(HostLogin.shownTexts(HostLogin.rows(events)!!).any { it.endsWith(" - 08:00 AM") })
            HostLogin.viewWithText({ HostLogin.rows(events) }, "Yoga in the Courtyard").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }

            // The RSVP button reads "RSVP" once the event's details are in.
            val rsvp = host.getString(R.string.event_rsvp)
            HostLogin.await { detail.view?.findViewById<TextView>(R.id.tvEventRSVP)?.takeIf { it.isShown && it.text == rsvp } }.performClick()
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val event = HostLogin.await {
                val all = HostLogin.request(server, "GET", "api/events", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                all.map { it.asJsonObject }.firstOrNull { it.get("title").asString == "Yoga in the Courtyard" && it.get("attendee_count").asInt == 1 }
            }
            assertEquals(1, event.get("is_attending").asInt)

            HostLogin.await { detail.view?.findViewById<View>(R.id.tvGuestAttending)?.takeIf { it.isShown } }.performClick()
            val guests = HostLogin.await {
                detail.childFragmentManager.fragments.filterIsInstance<EventAttendingUserFragment>().firstOrNull()?.view?.findViewById<RecyclerView>(R.id.rvData)
            }
            // One guest row, the resident's, by name (not the loading row).
            HostLogin.viewWithText({ guests.also { HostLogin.layOut(it) } }, "Rita Resident")
            assertEquals(1, guests.childCount)

            // Two pulls to refresh list her once still, and each pull's spinner stops when its page is in.
            val attendees = detail.childFragmentManager.fragments.filterIsInstance<EventAttendingUserFragment>().first()
            val refresh = attendees.requireView().findViewById<SwipeRefreshLayout>(R.id.refreshLayout)
            repeat(2) {
                // The swipe turns the spinner on, then calls the list's listener.
                refresh.isRefreshing = true
                attendees.onRefresh()
                HostLogin.waitFor { !refresh.isRefreshing }
            }
            assertEquals(1, guests.adapter!!.itemCount)
        } finally {
            server.stop()
        }
    }
}
