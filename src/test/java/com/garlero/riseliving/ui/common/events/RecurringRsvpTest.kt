/*
 * Posts a weekly RSVP event to the test server as staff, then acts as the resident: it opens the
 * event from the community list, taps RSVP and picks a date in the recurring sheet. It then polls
 * the event's occurrences until only the first counts the resident in. The event is created before
 * the host opens, so the list's first load already holds it.
 */
package com.garlero.riseliving.ui.common.events

import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.detail.view.RecurringRsvpBottomSheetDialog
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.google.gson.JsonParser
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Instant
import java.time.temporal.ChronoUnit

/**
 * For a weekly event the resident answers the RSVP for its next date only; the server counts
 * them in for that date and not for the following ones.
 */
@RunWith(RobolectricTestRunner::class)
class RecurringRsvpTest {

    @Test
    fun residentRsvpsToOneDateOfWeeklyEvent() {
        val server = HostLogin.logIn()
        try {
            val staff = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // Truncating to days gives today's midnight in UTC, then adding one day and seven
            // hours gives tomorrow at 07:00 UTC. Every occurrence therefore lies in the future.
            val start = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS).plus(7, ChronoUnit.HOURS)
            // Instant.toString gives ISO-8601 times ending in Z, and the event ends one hour after
            // it starts.
            val data = """{"title":"Morning run club","timefrom":"$start","timeto":"${start.plus(1, ChronoUnit.HOURS)}","event_rsvp":true,"event_repeats":"weekly"}"""
            // The JSON travels as the single form part named data in a multipart body, with the
            // staff bearer token.
            val posted = OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/events").header("Authorization", "Bearer $staff")
                .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data).build()).build()).execute().body!!.string()
            // The new event's id is read from data._id and used in the occurrences request below.
            val id = JsonParser.parseString(posted).asJsonObject.getAsJsonObject("data").get("_id").asString

            val host = HostLogin.openHost() as ResidentHostActivity
            val events = HostLogin.communityPage(host, EventListFragment::class.java)
            HostLogin.viewWithText({ HostLogin.rows(events) }, "Morning run club").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            val rsvp = host.getString(R.string.event_rsvp)
            HostLogin.await {
                // The wait also needs currentSelectedOccurrence to be set, so the sheet opens with
                // an occurrence to answer for.
                detail.view?.findViewById<TextView>(R.id.tvEventRSVP)?.takeIf { it.isShown && it.text == rsvp && detail.currentSelectedOccurrence != null }
            }.performClick()
            val sheet = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<RecurringRsvpBottomSheetDialog>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvDate)

            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // The check retries until the flags are exactly true, false, false, false. Any other
            // count of occurrences, or an RSVP on a later date, keeps it waiting.
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/events/$id/event-occurrences", bearer = token).getAsJsonObject("data")
                    .getAsJsonArray("event_occurrences").map { it.asJsonObject.get("is_rsvp_users").asBoolean } == listOf(true, false, false, false)
            }
        } finally {
            // Stopping the server in finally frees it even when the wait or a lookup throws.
            server.stop()
        }
    }
}
