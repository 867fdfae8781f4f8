package com.garlero.riseliving.ui.staff.reservations.reservationList

import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.BookingScreens
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.homeNavigation.StaffHostActivity
import com.garlero.riseliving.ui.staff.reservations.filters.StaffReservationFilterFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A signed-in staff member opens the reservations (the residents' confirmed party-room,
 * awaiting yoga and pending guest-suite bookings, and a resident's gym bookings, whose hours read
 * as at the property: the seeded party room's 10:00 to 14:00, the suite's whole day),
 * filters them to the confirmed status and applies; the list now shows the confirmed bookings and
 * not the awaiting yoga ones.
 */
@RunWith(RobolectricTestRunner::class)
class StaffReservationFilterTest {

    @Test
    fun aStatusFilterNarrowsTheStaffList() {
        val server = HostLogin.logIn(HostLogin.STAFF, HostLogin.STAFF_PASSWORD)
        try {
            val resident = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            BookingScreens.bookGym(server, resident, 3, 15, 17)
            BookingScreens.bookGym(server, resident, 3, 9, 10)
            val host = HostLogin.openHost() as StaffHostActivity
            val bookings = StaffReservationListFragment.newInstance()
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, bookings)
            HostLogin.viewWithText({ HostLogin.rows(bookings.view) }, "Yoga Studio")
            HostLogin.waitFor { HostLogin.shownTexts(HostLogin.rows(bookings.view)!!).containsAll(listOf("03:00 PM - 05:00 PM", "09:00 AM - 10:00 AM",
                "10:00 AM - 02:00 PM", "12:00 AM - 11:59 PM")) }
            // No blank filter button before a filter is set; then it tells how many are.
            val filterButton = bookings.requireView().findViewById<TextView>(R.id.btnFilter)
            assertFalse(filterButton.isShown)
            HostLogin.click(bookings.requireView(), R.id.ivFilter)

            val filter = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<StaffReservationFilterFragment>().firstOrNull()?.view }
            HostLogin.click(filter, R.id.clStatusFilter)
            val dialog = HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull() }
            HostLogin.viewWithText({ HostLogin.rows(dialog.view) }, "Confirmed").performClick()
            HostLogin.click(dialog.requireView(), R.id.btnApply)
            HostLogin.waitFor { !dialog.isAdded && filter.findViewById<android.widget.TextView>(R.id.tvFilterStatusStatus).text == "Confirmed" }
            HostLogin.click(filter, R.id.btnApply)

            // The rows are waited for, not the loader row that stands alone while the filtered page is on its way.
            HostLogin.waitFor {
                val shown = HostLogin.rows(bookings.view)?.takeIf { bookings.view?.isShown == true }?.let { HostLogin.shownTexts(it) }.orEmpty()
                shown.contains("Party Room") && !shown.contains("Yoga Studio")
            }
            assertTrue(filterButton.isShown)
            assertEquals("1 Filter", filterButton.text.toString())
        } finally {
            server.stop()
        }
    }
}
