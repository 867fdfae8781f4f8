package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.amenity.ReservationFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Resident: with reservation approval switched on at the property, a signed-in resident
 * opens their bookings, opens the yoga studio booking waiting for the unit's approver and
 * confirms it, or rejects it after the warning; the backend then holds it so and the screen shows it.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentBookingApprovalTest {

    @Test
    fun residentConfirmsABookingWaitingForTheirApproval() {
        assertEquals(2, decide(R.id.btn_confirm, R.string.common_confirmed, warned = false))
    }

    @Test
    fun residentRejectsABookingWaitingForTheirApproval() {
        assertEquals(3, decide(R.id.btn_reject, R.string.common_rejected, warned = true))
    }

    /** Taps [button] on the yoga studio booking's detail and answers the backend's `is_booked` once it shows [status]. */
    private fun decide(button: Int, status: Int, warned: Boolean): Int {
        val server = HostLogin.logIn()
        try {
            server.enable("Reservation Approver", "rsvtapvr")
            val host = HostLogin.openHost() as ResidentHostActivity
            // As the amenity list's "my reservations" button opens it.
            val bookings = ReservationFragment.newInstance(Bundle().apply { putInt("type", 2) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Yoga Studio").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.view }
            HostLogin.await { detail.findViewById<View>(button)?.takeIf { it.isShown } }.performClick()
            if (warned) {
                HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
                (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }

            HostLogin.waitFor { detail.findViewById<TextView>(R.id.tvBookingStatus).text == host.getString(status) }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val yoga = HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.getAsJsonObject("amenity").get("name").asString == "Yoga Studio" }
            return yoga.get("is_booked").asInt
        } finally {
            server.stop()
        }
    }
}
