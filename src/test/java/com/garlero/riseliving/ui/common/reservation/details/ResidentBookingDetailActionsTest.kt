package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.doorAccess.DoorAccessFragment
import com.garlero.riseliving.ui.common.doorAccess.ui.SlideButton
import com.garlero.riseliving.ui.common.reservation.BookingScreens
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Resident: a signed-in resident opens their confirmed party-room booking, whose house rules
 * they signed, and views the signature, or removes the booking after the warning (the backend then
 * holds it cancelled and the detail shows it so); or, during their bike booking, opens the bike
 * room's door from the booking (the backend records the opening); or reads the front desk's
 * comment on the booking and answers it (the backend's thread holds both). Their own booking offers
 * neither the staff's Return item nor Confirm. Their bookings list reads each booking's hours at the
 * property (the seeded party room's 10:00 to 14:00, the guest suite's whole day), and the party
 * room's detail names it, its day and hours.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentBookingDetailActionsTest {

    @Test
    fun residentViewsTheSignatureOfTheirBooking() {
        val server = HostLogin.logIn()
        try {
            val (host, detail) = openPartyRoom()
            HostLogin.viewWithText({ detail.view }, host.getString(R.string.reservation_view_signature)).performClick()

            val viewer = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationViewSignatureFragment>().firstOrNull()?.takeIf { it.view?.isShown == true } }
            val id = detail.requireArguments().getString("service_id")
            assertEquals("uploads/signatures/$id.jpg", viewer.requireArguments().getString(ReservationViewSignatureFragment.ARG_SIGNATURE_URL))
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentRemovesTheirBooking() {
        val server = HostLogin.logIn()
        try {
            val (host, detail) = openPartyRoom()
            HostLogin.await { detail.view?.findViewById<View>(R.id.btn_remove_booking)?.takeIf { it.isShown } }.performClick()
            HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            HostLogin.waitFor { detail.requireView().findViewById<TextView>(R.id.tvBookingStatus).text == host.getString(R.string.common_canceled) }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = detail.requireArguments().getString("service_id")
            assertEquals(5, HostLogin.request(server, "GET", "api/reservations/$id", bearer = token).getAsJsonObject("data").get("is_booked").asInt)
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentOpensTheAmenityDoorDuringTheirBooking() {
        val server = HostLogin.logIn()
        try {
            val (_, detail) = openBooking("Bikes")
            val doors = HostLogin.await { detail.childFragmentManager.fragments.filterIsInstance<DoorAccessFragment>().firstOrNull()?.takeIf { it.view != null && it.searchDoorBeaconList.isNotEmpty() } }
            HostLogin.waitFor { slider(doors, "Bike Room").isEnabled }
            slide(slider(doors, "Bike Room"))

            val door = doors.searchDoorBeaconList.first { it.name == "Bike Room" }.id
            HostLogin.waitFor { server.doors.events.any { it.doorId == door && it.kind == "open" } }
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentCommentsOnTheirBooking() {
        val server = HostLogin.logIn()
        try {
            // The front desk's comment on the party-room booking, posted as the app posts one.
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val id = HostLogin.request(server, "GET", "api/reservations", bearer = resident).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.getAsJsonObject("amenity").get("name").asString == "Party Room" }.get("_id").asString
            val post = URL(server.baseUrl + "api/reservations/$id/comments").openConnection() as HttpURLConnection
            post.requestMethod = "POST"
            post.doOutput = true
            post.setRequestProperty("Authorization", "Bearer " + HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD))
            post.setRequestProperty("Content-Type", "multipart/form-data; boundary=b0")
            post.outputStream.use { it.write("--b0\r\nContent-Disposition: form-data; name=\"data\"\r\n\r\n{\"comment\":\"The tables are set up.\"}\r\n--b0--\r\n".toByteArray()) }
            assertEquals(200, post.responseCode)

            val (_, detail) = openPartyRoom()
            HostLogin.viewWithText({ detail.view }, "The tables are set up.")
            HostLogin.type(detail.requireView(), R.id.etComment, "Thank you, we arrive at six.")
            HostLogin.click(detail.requireView(), R.id.ivSend)

            HostLogin.viewWithText({ detail.view }, "Thank you, we arrive at six.")
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/reservations/$id/comments", bearer = resident).getAsJsonArray("data").size() == 2 }
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentsBookingsReadTheHoursAtTheProperty() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            BookingScreens.bookGym(server, token, 3, 15, 17)
            BookingScreens.bookGym(server, token, 3, 9, 10)
            val host = HostLogin.openHost() as ResidentHostActivity
            val bookings = ReservationFragment.newInstance(Bundle().apply { putInt("type", 2) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            val today = LocalDate.now(ZoneId.of("America/Chicago"))
            val day = DateTimeFormatter.ofPattern("MMM d", Locale.US).format(today.plusDays(3))
            val tomorrow = DateTimeFormatter.ofPattern("MMM d", Locale.US).format(today.plusDays(1))
            HostLogin.waitFor {
                HostLogin.rows(bookings.view)?.let { HostLogin.shownTexts(it) }.orEmpty().containsAll(listOf("$day,  03:00 PM - 05:00 PM",
                    "$day,  09:00 AM - 10:00 AM", "$tomorrow,  10:00 AM - 02:00 PM", "$day,  12:00 AM - 11:59 PM"))
            }
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Party Room").performClick()
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.view }
            HostLogin.waitFor { HostLogin.shownTexts(detail).containsAll(listOf("Party Room",
                DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US).format(today.plusDays(1)), "10:00 AM - 02:00 PM")) }
        } finally {
            server.stop()
        }
    }

    private fun openPartyRoom() = openBooking("Party Room")

    /** The resident's booking of [amenity], opened from their bookings as the amenity list's "my reservations" opens them. */
    private fun openBooking(amenity: String): Pair<ResidentHostActivity, ReservationsBookingDetailsFragment> {
        val host = HostLogin.openHost() as ResidentHostActivity
        val bookings = ReservationFragment.newInstance(Bundle().apply { putInt("type", 2) })
        HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
        val row = HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, amenity)
        // The row reads the booking's day and hours, a lent item's too.
        assertTrue(row.findViewById<TextView>(R.id.tvTime).text.matches(Regex(".+,  \\d\\d:\\d\\d .+ - \\d\\d:\\d\\d .+")))
        row.performClick()
        val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.takeIf { it.view != null } }
        HostLogin.waitFor { detail.requireView().findViewById<TextView>(R.id.tvBookingStatus).text.isNotEmpty() }
        // Marking an item returned and confirming a booking are staff's: their own booking offers neither.
        HostLogin.layOut(detail.requireView())
        val shown = HostLogin.shownTexts(detail.requireView())
        assertFalse(shown.toString(), host.getString(R.string.reservation_return_title) in shown)
        assertFalse(shown.toString(), host.getString(R.string.common_confirm) in shown)
        // Nor the staff's confirm form, which the confirm dialog holds.
        assertFalse(shown.toString(), host.getString(R.string.common_amount_due) in shown)
        return host to detail
    }

    private fun slider(fragment: DoorAccessFragment, door: String): SlideButton {
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvData)
        HostLogin.layOut(list)
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.tvMainTitle).text == door }
        return row.findViewById(R.id.sliderButton)
    }

    /** Drags the thumb from its start to the end of the track, as a finger does. */
    private fun slide(slider: SlideButton) {
        val now = SystemClock.uptimeMillis()
        val start = slider.thumb.bounds.exactCenterX() + slider.paddingLeft
        for ((action, x) in listOf(MotionEvent.ACTION_DOWN to start, MotionEvent.ACTION_MOVE to slider.width / 2f,
            MotionEvent.ACTION_MOVE to slider.width.toFloat(), MotionEvent.ACTION_UP to slider.width.toFloat())) {
            slider.onTouchEvent(MotionEvent.obtain(now, now, action, x, slider.height / 2f, 0))
        }
    }
}
