/*
 * Drives the resident host under Robolectric from a logged-in start to the intent its
 * add-to-calendar icon starts. It opens the community event list, clicks the first row, then
 * clicks the detail's calendar icon. Any content-resolver query meanwhile gets an empty cursor.
 * The try/finally stops the server that logIn started, even when an assertion fails.
 */
package com.garlero.riseliving.ui.common.events

import android.content.Intent
import android.provider.CalendarContract
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor

/**
 * From an event's detail the resident adds it to their calendar: the calendar's editor is
 * opened with the event's title, place and times.
 */
@RunWith(RobolectricTestRunner::class)
class EventCalendarTest {

    @Test
    fun eventOpensInCalendarEditor() {
        val server = HostLogin.logIn()
        try {
            val host = HostLogin.openHost() as ResidentHostActivity
            // The phone's calendar holds no events yet.
            shadowOf(host.contentResolver).setCursor(object : BaseCursor() {
                // A count of zero makes every query answer an empty result, and the no-op close
                // lets callers close it freely.
                override fun getCount() = 0
                override fun close() {}
            })
            val events = HostLogin.communityPage(host, EventListFragment::class.java)
            // "Yoga in the Courtyard" comes first.
            HostLogin.await { HostLogin.rows(events)?.takeIf { it.childCount == 2 } }.getChildAt(0).performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            // The icon is clicked only once eventDetail is loaded, so the intent is built from the
            // fetched event.
            HostLogin.await { detail.view?.findViewById<View>(R.id.ivAddEventToCalendar)?.takeIf { it.isShown && detail.eventDetail != null } }.performClick()

            // await retries until a start is recorded, because the click may start the editor
            // asynchronously.
            val editor = HostLogin.await { shadowOf(host).nextStartedActivity }
            assertEquals(Intent.ACTION_EDIT, editor.action)
            assertEquals("Yoga in the Courtyard", editor.getStringExtra(CalendarContract.Events.TITLE))
            assertEquals("Courtyard", editor.getStringExtra(CalendarContract.Events.EVENT_LOCATION))
            // Only the duration is checked (60 * 60 * 1000 = 3,600,000 ms), so the test holds
            // whatever the clock or time zone makes the absolute times.
            assertEquals(60 * 60 * 1000L, editor.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0) - editor.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
        } finally {
            server.stop()
        }
    }
}
