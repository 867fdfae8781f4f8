/*
 * Runs three flows against a stub server started by logging in: creating a timed event, creating
 * an all-day event, and editing then deleting an event from its detail. The host starts
 * NewEventActivity, and the test builds that activity from the recorded intent, fills it in and
 * taps done. The stored event is then read straight from the server's events API rather than from
 * the screen. Every test stops the server in a finally block.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetOptionsFragment
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.view.EventListFragment
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.utils.TimeUtilsPropertyTimeZone
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar

/**
 * A resident creates an event on the new-event screen, which the community header's add opens
 * on the events page (title, place, start and end picked in its date and time pickers); the screen
 * closes, the property's event list holds it and the host's events list shows it. The organiser
 * edits it from its detail, removing its photo, then deletes it there.
 */
@RunWith(RobolectricTestRunner::class)
class NewEventTest {

    @Test
    fun residentCreatesEvent() {
        val server = HostLogin.logIn()
        try {
            // Turns on the property setting for resident event posts before the host is opened.
            server.setPropertySetting("is_resident_event_post_allowed", true)
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            // The header's add on the events page opens the new-event screen.
            HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.events)).performClick()
            HostLogin.await { host.binding!!.layoutAppHeader.ivAdd.takeIf { it.isShown } }.performClick()
            // Holds the captured start so that the host can be handed the screen's result later
            // through receiveResult.
            var started: ShadowActivity.IntentForResult? = null
            // Each nextStartedActivityForResult call takes one recorded start, so polling keeps
            // pulling until it finds the new-event screen.
            HostLogin.waitFor { started = shadowOf(host).nextStartedActivityForResult; started?.intent?.component?.className == NewEventActivity::class.java.name }
            // Robolectric does not run the started activity itself; building it from the captured
            // intent gives it the extras the host sent.
            val screen = Robolectric.buildActivity(NewEventActivity::class.java, started!!.intent).setup().get()
            val root = screen.window.decorView
            // The header comes first, the audience panel below the organiser's name.
            HostLogin.waitFor { screen.binding.tvUserName.bottom in 1..screen.binding.clMakePost.top }
            HostLogin.type(root, R.id.etEnterTitle, "Book swap")
            HostLogin.type(root, R.id.etDescription, "Bring two books.")
            HostLogin.type(root, R.id.etLocation, "Lobby")
            // The RSVP rows show only while RSVP is on, the limit's field only while the limit is on.
            assertTrue(!screen.binding.switchSendEmail.isShown && !screen.binding.switchTrackRSVP.isShown)
            // RSVP on shows the email and tracking switches, but the limit field stays hidden
            // until tracking is on.
            HostLogin.click(root, R.id.switchRSVP)
            assertTrue(screen.binding.switchSendEmail.isShown && screen.binding.switchTrackRSVP.isShown && !screen.binding.etTrackRSVP.isShown)
            HostLogin.click(root, R.id.switchTrackRSVP)
            assertTrue(screen.binding.etTrackRSVP.isShown)
            // RSVP off must hide the limit field as well, even though tracking was left switched
            // on.
            HostLogin.click(root, R.id.switchRSVP)
            assertTrue(!screen.binding.switchSendEmail.isShown && !screen.binding.etTrackRSVP.isShown)
            // Start tomorrow, end the day after, each at the time the picker offers.
            // Each date field shows its hint until a date is picked; a tap on it reaches the row that opens the picker.
            for ((field, days) in listOf(screen.binding.tvStartDate to 1, screen.binding.tvEndDate to 2)) {
                assertTrue(field.isShown && field.hint.isNotEmpty())
                (field.parent as View).performClick()
                // The start date is one day ahead and the end date two; Calendar months are
                // 0-based, as onDayOfMonthSelected takes them.
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
                val date = HostLogin.await { screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") as? DatePickerDialog }
                date.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
                // Confirming the date is what brings up the time picker, which is accepted at its
                // default time.
                date.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
                val time = HostLogin.await { screen.supportFragmentManager.findFragmentByTag("Timepickerdialog") as? DialogFragment }
                time.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
                // Both dialogs must be gone before the next field is tapped, or the tag lookup
                // could find the previous field's dialog.
                HostLogin.waitFor { listOf("Datepickerdialog", "Timepickerdialog").all { screen.supportFragmentManager.findFragmentByTag(it) == null } }
            }
            // Made all day, the event shows the whole days picked (none yet); made timed again, the times picked.
            val start = screen.binding.tvStartDate.text.toString()
            HostLogin.click(root, R.id.switchAllDayEvent)
            assertEquals("", screen.binding.tvStartDate.text.toString())
            HostLogin.click(root, R.id.switchAllDayEvent)
            assertEquals(start, screen.binding.tvStartDate.text.toString())
            HostLogin.click(root, R.id.tvDone)

            HostLogin.waitFor { screen.isFinishing }
            // A finishing activity's result code is recorded on its shadow, which is where it is
            // read from.
            assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // filters%5Btitle%5D is filters[title] URL-encoded; single() fails unless exactly one
            // event matches "Book".
            val event = HostLogin.request(server, "GET", "api/events?filters%5Btitle%5D=Book", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results").single().asJsonObject
            assertEquals("Lobby", event.get("location").asString)
            // The stored users_id must equal the signed-in resident's id.
            assertEquals(HostLogin.user(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD).get("_id").asString, event.get("users_id").asString)

            // Back in the host, the new event opens in its detail, and the events list shows it.
            shadowOf(host).receiveResult(started!!.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
            HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull()?.view?.takeIf { it.isShown } }
            // Back closes the detail; the list fragment is nested in a host fragment's child
            // manager, and single() fails if there are none or several.
            host.onBackPressed()
            val events = host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().single()
            HostLogin.viewWithText({ HostLogin.rows(events.view) }, "Book swap")
        } finally {
            server.stop()
        }
    }

    /**
     * An all-day event takes whole days from the date pickers alone, no time picker opening; the
     * property's event ends at the end of the end day picked.
     */
    @Test
    fun residentCreatesAllDayEvent() {
        val server = HostLogin.logIn()
        try {
            server.setPropertySetting("is_resident_event_post_allowed", true)
            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            HostLogin.viewWithText({ host.window.decorView }, host.getString(R.string.events)).performClick()
            HostLogin.await { host.binding!!.layoutAppHeader.ivAdd.takeIf { it.isShown } }.performClick()
            var started: ShadowActivity.IntentForResult? = null
            HostLogin.waitFor { started = shadowOf(host).nextStartedActivityForResult; started?.intent?.component?.className == NewEventActivity::class.java.name }
            val screen = Robolectric.buildActivity(NewEventActivity::class.java, started!!.intent).setup().get()
            val root = screen.window.decorView
            HostLogin.type(root, R.id.etEnterTitle, "Garden day")
            // All-day is switched on before any date is picked, so each date pick must close with
            // no time picker opening, which the loop asserts.
            HostLogin.click(root, R.id.switchAllDayEvent)
            // Uses the same two-day offset as the end field's pick, so it can build the expected
            // end below.
            val end = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 2) }
            for ((field, days) in listOf(screen.binding.tvStartDate to 1, screen.binding.tvEndDate to 2)) {
                (field.parent as View).performClick()
                val day = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, days) }
                val date = HostLogin.await { screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") as? DatePickerDialog }
                date.onDayOfMonthSelected(day[Calendar.YEAR], day[Calendar.MONTH], day[Calendar.DAY_OF_MONTH])
                date.requireDialog().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
                HostLogin.waitFor { screen.supportFragmentManager.findFragmentByTag("Datepickerdialog") == null }
                assertNull(screen.supportFragmentManager.findFragmentByTag("Timepickerdialog"))
            }
            HostLogin.click(root, R.id.tvDone)

            HostLogin.waitFor { screen.isFinishing }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val event = HostLogin.request(server, "GET", "api/events?filters%5Btitle%5D=Garden", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results").single().asJsonObject
            // Calendar.MONTH is 0-based, hence the +1: a month index of 2 formats as "03".
            val endDay = "%04d-%02d-%02d".format(end[Calendar.YEAR], end[Calendar.MONTH] + 1, end[Calendar.DAY_OF_MONTH])
            // The expected end of day comes from the app's own helper in the property's time zone,
            // so timeto is compared as the same string.
            assertEquals(TimeUtilsPropertyTimeZone.getEndTimeOfDate(endDay, screen.dataManager.propertyTimezone), event.get("timeto").asString)
        } finally {
            server.stop()
        }
    }

    /**
     * The organiser opens their event's detail, picks Edit in its options, renames it and removes its
     * photo, then picks Delete and confirms: the property's events no longer hold it.
     */
    @Test
    fun organiserEditsAndDeletesEventFromItsDetail() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // Midnight UTC today plus one day and ten hours gives tomorrow at 10:00 UTC; the event
            // ends two hours later, and Instant prints both in ISO form.
            val start = Instant.now().truncatedTo(ChronoUnit.DAYS).plus(1, ChronoUnit.DAYS).plus(10, ChronoUnit.HOURS)
            val data = """{"title":"Book swap","location":"Lobby","timefrom":"$start","timeto":"${start.plus(2, ChronoUnit.HOURS)}","event_rsvp":true}"""
            // Creates the event directly as a multipart post with one image marked as the profile
            // image, so the edit screen has a photo to remove; the response is closed to free the
            // connection.
            OkHttpClient().newCall(Request.Builder().url(server.baseUrl + "api/events").header("Authorization", "Bearer $token")
                .post(MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("data", data)
                    .addFormDataPart("images[0][file]", "poster.jpg", "jpeg".toRequestBody()).addFormDataPart("images[0][is_profile]", "true").build())
                .build()).execute().close()

            val host = HostLogin.openHost() as ResidentHostActivity
            host.binding!!.bottomNavigationView.selectedItemId = R.id.navigation_community
            // The events list sits in a child fragment manager of one of the host's fragments, so
            // every host fragment's children are searched.
            val events = HostLogin.await { host.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<EventListFragment>().firstOrNull()?.view }
            // Tomorrow's event comes before the seeded ones.
            HostLogin.await { HostLogin.rows(events)?.takeIf { it.childCount == 3 } }.getChildAt(0).performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<EventDetailsFragment>().firstOrNull() }
            HostLogin.await { detail.view?.findViewById<View>(R.id.ivOptionMenu)?.takeIf { it.isShown } }.performClick()
            val options = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<BottomSheetOptionsFragment>().firstOrNull()?.view }
            HostLogin.click(options, R.id.tvEdit)

            var next: Intent? = null
            // Pulls recorded starts until the edit screen's intent appears, keeping it for its
            // extras.
            HostLogin.waitFor { next = shadowOf(host).nextStartedActivity; next?.component?.className == NewEventActivity::class.java.name }
            val screen = Robolectric.buildActivity(NewEventActivity::class.java, next).setup().get()
            assertEquals("Book swap", screen.binding.etEnterTitle.text.toString())
            HostLogin.type(screen.window.decorView, R.id.etEnterTitle, "Book swap and coffee")
            val photos = screen.binding.rvPhoto
            // The single photo row is the image attached at creation.
            HostLogin.waitFor { HostLogin.layOut(photos); photos.childCount == 1 }
            HostLogin.click(photos.getChildAt(0), R.id.delete)
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            HostLogin.waitFor { HostLogin.layOut(photos); photos.childCount == 0 }
            HostLogin.click(screen.window.decorView, R.id.tvDone)

            HostLogin.waitFor { screen.isFinishing }
            // The service_id extra carries the id the edit screen was opened for, which is used to
            // fetch the stored event.
            val event = HostLogin.request(server, "GET", "api/events/${next!!.getStringExtra("service_id")}", bearer = token).getAsJsonObject("data")
            assertEquals("Book swap and coffee", event.get("title").asString)
            assertEquals("Lobby", event.get("location").asString)
            // An empty images array shows that the removal was saved on the server, not just
            // hidden on screen.
            assertEquals(0, event.getAsJsonArray("images").size())

            // The detail fragment from before the edit is reused, and its options are opened again
            // for Delete.
            detail.requireView().findViewById<View>(R.id.ivOptionMenu).performClick()
            HostLogin.click(HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<BottomSheetOptionsFragment>().firstOrNull()?.view }, R.id.tvDelete)
            // The confirmation dialog's action view confirms the delete.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvAction).performClick()
            // The deletion is checked by polling the server until the title search returns no
            // results.
            HostLogin.waitFor {
                HostLogin.request(server, "GET", "api/events?filters%5Btitle%5D=Book", bearer = token).getAsJsonObject("data").getAsJsonArray("results").isEmpty
            }
        } finally {
            server.stop()
        }
    }
}
