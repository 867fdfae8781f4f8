/*
 * Signs in as staff, opens the staff host with the reservation list on the active menu's back
 * stack, opens the "Bikes" booking, and confirms the return in the alert dialog. It then checks
 * the result twice: the backend's `is_booked` for that reservation through a token of its own, and
 * the detail's return button. Each wait comes after the click that should cause it, because the
 * request and the view update finish after `performClick` returns. The `try`/`finally` stops the
 * stub server whether or not a wait or assertion fails.
 */
package com.garlero.riseliving.ui.common.reservation.details

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.reservationList.StaffReservationListFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Return: a signed-in staff member opens a resident's booking of a lent item (a bike, an
 * amenity with no calendar) and marks it returned; the backend then holds it returned and the
 * detail no longer offers the return.
 */
@RunWith(RobolectricTestRunner::class)
class StaffItemReturnTest {

    @Test
    fun staffMarksALentItemReturned() {
        // Passes the staff credentials, unlike the resident tests' bare `logIn()`, so the host
        // opened next is the staff one and the cast below holds.
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val host = HostLogin.openHost() as StaffHostActivity
            val bookings = StaffReservationListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            // The rows are passed as a lambda so the search can read them again as the list fills
            // from the server.
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Bikes").performClick()

            // The detail is found by type among the activity's fragments; `firstOrNull` makes
            // `await` keep trying until it has been added.
            val detail = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<ReservationsBookingDetailsFragment>().firstOrNull() }
            // The return button is clicked only once it is shown, since it appears after the
            // booking's details have loaded.
            HostLogin.await { detail.view?.findViewById<View>(R.id.btn_return_booking)?.takeIf { it.isShown } }.performClick()
            HostLogin.waitFor { ShadowDialog.getLatestDialog() != null }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

            // A token from the server itself, so the backend is read apart from the app's own
            // session.
            val token = HostLogin.token(server, HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
            // `service_id` is the reservation the detail was opened with, the same id the backend
            // path names.
            val id = detail.requireArguments().getString("service_id")
            HostLogin.waitFor { HostLogin.request(server, "GET", "api/reservations/$id", bearer = token).getAsJsonObject("data").get("is_booked").asInt == 11 }
            // `GONE`, not just hidden, is what the test takes as the return no longer being
            // offered.
            HostLogin.waitFor { detail.requireView().findViewById<View>(R.id.btn_return_booking).visibility == View.GONE }
        } finally {
            server.stop()
        }
    }
}
