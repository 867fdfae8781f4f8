package com.garlero.riseliving.ui.common.reservation

import android.graphics.Rect
import android.view.View
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J38 (slot, pay now): with payments on at the property, a signed-in resident reserves the tennis
 * court's 08:00 slot, confirms and chooses to pay now; the app opens the payment of the slot's
 * price (20.00) for that slot, and nothing is booked before it is paid.
 */
@RunWith(RobolectricTestRunner::class)
class SlotAmenityBookingTest {

    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun residentReservesASlotAndPaysNow() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            server.enable("Payments", "pay")
            val court = BookingScreens.amenity(server, token, "Tennis Court").get("_id").asString
            val host = HostLogin.openHost()
            BookingScreens.bookNow(court)

            val booking = BookingScreens.top<SlotBasedAmenityBookingFragment>(host)
            BookingScreens.pickDay(booking.requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar), 2)
            // On a phone's screen the month, the calendar and the day's first slot stand in the window.
            val slot = HostLogin.await { booking.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvSlot).getChildAt(0) }
            assertTrue(listOf(booking.requireView().findViewById(R.id.tvMonthYear), booking.requireView().findViewById(R.id.mcvCalendar), slot)
                .all { it.getGlobalVisibleRect(Rect()) })
            HostLogin.click(slot, R.id.tvReserve)

            val confirmation = BookingScreens.top<ReservationConfirmationFragment>(host)
            HostLogin.await { confirmation.view?.findViewById<View>(R.id.btnReserve)?.takeIf { it.isEnabled } }.performClick()
            val sheet = HostLogin.await { confirmation.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvPayNow)

            val payment = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == SpecifyAmountActivity::class.java.name } }
            assertEquals(20.0, payment.getDoubleExtra("paid_amount", 0.0), 0.001)
            assertEquals("reservation", payment.getStringExtra("PAY_FROM"))
            assertEquals(true, payment.getStringExtra("RESERVATION_SLOT_ID")!!.startsWith("$court-"))
            val bookings = HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            assertEquals(0, bookings.count { it.asJsonObject.getAsJsonObject("amenity").get("_id").asString == court })
        } finally {
            server.stop()
        }
    }
}
