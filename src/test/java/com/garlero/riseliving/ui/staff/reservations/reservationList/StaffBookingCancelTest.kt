/*
 * Drives the staff host under Robolectric against the server returned by HostLogin.logIn, and
 * judges each decision by reading the booking back over HTTP rather than from the screen alone.
 * The cancel test goes from the list to the detail, through the confirm dialog, into
 * CancellationReasonActivity, then polls the reservation until is_booked reads 5. The confirm and
 * reject tests share decideGuestSuite, which opens the guest-suite detail, waits for the pending
 * status, hands the open dialog to a per-test lambda and returns the booking as the resident's
 * token sees it. Every path stops its server in finally, so a failed step still releases it.
 */
package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.details.CancellationReasonActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * A signed-in staff member opens the property's reservations, opens the resident's confirmed
 * party-room booking (its detail names the amenity, its day and hours at the property) and cancels
 * it with a reason; the backend now holds the booking cancelled.
 * The resident's guest-suite booking waits for management: staff confirm it with its payment or
 * reject it, and the resident's bookings then hold it confirmed or rejected.
 */
@RunWith(RobolectricTestRunner::class)
class StaffBookingCancelTest {

    @Test
    fun staffCancelsAResidentsBooking() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val bookings = StaffReservationListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Party Room").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.view }
            // The expected day is tomorrow in the America/Chicago zone, not the JVM default, and
            // is formatted in the US locale as weekday name, short month and day, so it compares
            // with the detail's text.
            val tomorrow = DateTimeFormatter.ofPattern("EEEE, MMM d", Locale.US).format(LocalDate.now(ZoneId.of("America/Chicago")).plusDays(1))
            // waitFor polls until all three texts are shown at once, because the detail fills in
            // after its booking loads.
            HostLogin.waitFor { HostLogin.shownTexts(detail).containsAll(listOf("Party Room", tomorrow, "10:00 AM - 02:00 PM")) }
            // await retries until the cancel button exists and is shown, then returns it for the
            // click.
            HostLogin.await { detail.findViewById<View>(R.id.btnCancel)?.takeIf { it.isShown } }.performClick()
            HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // Robolectric records the started intent without launching it, so the test picks it
            // out by class name.
            val next = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == CancellationReasonActivity::class.java.name } }
            // The activity is built from that same intent, so it keeps the reservation id extra
            // the app put in it.
            val reason = Robolectric.buildActivity(CancellationReasonActivity::class.java, next).setup().get()
            HostLogin.type(reason.window.decorView, R.id.etReason, "Room closed for repairs")
            HostLogin.click(reason.window.decorView, R.id.btnSubmit)

            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // Taking the id from the intent checks the booking the app actually cancelled, not one
            // picked by name.
            val id = next.getStringExtra(CancellationReasonActivity.EXTRA_RESERVATION_ID)
            // Polls the backend with a staff token until the cancel lands.
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/reservations/$id", bearer = token).getAsJsonObject("data").get("is_booked").asInt == 5 }
            // The reason screen only finishes once its submit has gone through.
            HostLogin.waitFor { reason.isFinishing }
        } finally {
            server.stop()
        }
    }

    @Test
    fun staffConfirmsABookingWaitingForManagementWithItsPayment() {
        // The status string id lets the helper wait until the detail reads confirmed before
        // reading the server.
        val booking = decideGuestSuite(R.id.btn_confirm, R.string.common_confirmed) { dialog ->
            val form = dialog.window!!.decorView
            // Fields are typed on the dialog's decor view, since the form lives in the dialog, not
            // the detail.
            HostLogin.type(form, R.id.etAmount_paid, "90")
            HostLogin.type(form, R.id.etAmount_due, "0")
            HostLogin.type(form, R.id.etPaymentMethod, "Check")
            HostLogin.type(form, R.id.etNoteToResident, "Keys at the front desk")
            HostLogin.click(form, R.id.save_confirm)
        }
        // Comparing one list reports all four fields together when any of them differs.
        assertEquals(listOf(2, 90.0, "Check", "Keys at the front desk"),
            listOf(booking.get("is_booked").asInt, booking.get("amount_paid").asDouble, booking.get("payment_method").asString, booking.get("note").asString))
    }

    @Test
    fun staffRejectsABookingWaitingForManagement() {
        // Reject opens a warning dialog; its positive button carries out the rejection.
        val booking = decideGuestSuite(R.id.btn_reject, R.string.common_rejected) { warning ->
            (warning as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // A rejected booking reads is_booked 3, against 2 for a confirmed one.
        assertEquals(3, booking.get("is_booked").asInt)
    }

    /** Taps [button] on the guest-suite booking's detail, answers the dialog it opens, and reads the booking as its resident does once the detail shows [status]. */
    private fun decideGuestSuite(button: Int, status: Int, answer: (Dialog) -> Unit): JsonObject {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val bookings = StaffReservationListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Guest Suite").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.view }
            // Tapping only after the pending status shows makes the decision act on a loaded
            // booking.
            HostLogin.waitFor { detail.findViewById<TextView>(R.id.tvBookingStatus).text == host.getString(R.string.common_pending) }
            HostLogin.await { detail.findViewById<View>(button)?.takeIf { it.isShown } }.performClick()
            // Only a dialog that is showing is answered, which skips any older one ShadowDialog
            // still holds.
            answer(HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } })
            HostLogin.waitFor { detail.findViewById<TextView>(R.id.tvBookingStatus).text == host.getString(status) }

            // The resident's token proves the decision reached the resident's own bookings, not
            // only the staff view.
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            return HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.getAsJsonObject("amenity").get("name").asString == "Guest Suite" }
        } finally {
            server.stop()
        }
    }
}
