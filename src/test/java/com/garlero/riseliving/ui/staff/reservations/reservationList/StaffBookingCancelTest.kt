package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.details.CancellationReasonActivity
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J39: a signed-in staff member opens the property's reservations, opens the resident's confirmed
 * party-room booking and cancels it with a reason; the backend now holds the booking cancelled.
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
            HostLogin.await { detail.findViewById<View>(R.id.btnCancel)?.takeIf { it.isShown } }.performClick()
            HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            val next = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == CancellationReasonActivity::class.java.name } }
            val reason = Robolectric.buildActivity(CancellationReasonActivity::class.java, next).setup().get()
            HostLogin.type(reason.window.decorView, R.id.etReason, "Room closed for repairs")
            HostLogin.click(reason.window.decorView, R.id.btnSubmit)

            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            val id = next.getStringExtra(CancellationReasonActivity.EXTRA_RESERVATION_ID)
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/reservations/$id", bearer = token).getAsJsonObject("data").get("is_booked").asInt == 5 }
            assertEquals(true, reason.isFinishing)
        } finally {
            server.stop()
        }
    }
}
