package com.garlero.riseliving.ui.common.reservation.details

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
 * J39 (resident): with reservation approval switched on, the unit's approver opens the yoga studio
 * booking waiting for them and rejects it after the warning; the backend then holds it rejected
 * and the screen shows it so.
 */
@RunWith(RobolectricTestRunner::class)
class ResidentBookingRejectTest {

    @Test
    fun residentRejectsABookingWaitingForTheirApproval() {
        val server = HostLogin.logIn()
        try {
            server.enable("Reservation Approver", "rsvtapvr")
            val host = HostLogin.openHost() as ResidentHostActivity
            val bookings = ReservationFragment.newInstance(Bundle().apply { putInt("type", 2) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Yoga Studio").performClick()

            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull()?.view }
            HostLogin.await { detail.findViewById<View>(R.id.btn_reject)?.takeIf { it.isShown } }.performClick()
            HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
            (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            HostLogin.waitFor { detail.findViewById<TextView>(R.id.tvBookingStatus).text == host.getString(R.string.common_rejected) }
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val yoga = HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.first { it.getAsJsonObject("amenity").get("name").asString == "Yoga Studio" }
            assertEquals(3, yoga.get("is_booked").asInt)
        } finally {
            server.stop()
        }
    }
}
