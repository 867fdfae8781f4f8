package com.garlero.riseliving.ui.common.reservation

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.details.ReservationsBookingDetailsFragment
import com.garlero.riseliving.ui.common.reservation.newHourlyAmenity.view.HourlyAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.util.Calendar

/**
 * Hourly: a signed-in resident books the gym (by the hour) as a single booking, picks a day,
 * 10:00 to 12:00 from the day's hours, books once the price is in and confirms; the backend then
 * holds the gym booked for those two hours at the property, and the booking's details open from the
 * confirmation.
 */
@RunWith(RobolectricTestRunner::class)
class HourlyAmenityBookingTest {

    @Test
    fun residentBooksTwoHoursOfTheGym() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val gym = BookingScreens.amenity(server, token, "Gym").get("_id").asString
            val host = HostLogin.openHost()
            val detail = AmenityDetailsFragment.newInstance(Bundle().apply { putString("service_id", gym); putInt("type", 2) })
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            // Booked by the hour, not slot-wise: the single or multi-day choice comes first.
            val bookNow = HostLogin.await { detail.view?.findViewById<View>(R.id.btnBookNow)?.takeIf { it.isEnabled && detail.availableReservationsItem != null } }
            // The gym has no room layouts, so no heading for them.
            assertFalse(detail.requireView().findViewById<View>(R.id.tvCustomLayoutTitle).isShown)
            bookNow.performClick()
            val picker = HostLogin.await { detail.childFragmentManager.findFragmentByTag("booking_type_picker")?.view }
            HostLogin.click(picker, R.id.llSingle)

            val booking = BookingScreens.top<HourlyAmenityBookingFragment>(host)
            val date = BookingScreens.pickDay(booking.requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar), 2)
            HostLogin.viewWithText({ HostLogin.rows(booking.view) }, "10:00").performClick()
            HostLogin.viewWithText({ HostLogin.rows(booking.view) }, "12:00").performClick()
            val book = HostLogin.await { booking.view?.findViewById<TextView>(R.id.tvBook)?.takeIf { it.isEnabled && booking.timeTo != null } }
            assertTrue(BookingScreens.readable(book))
            book.performClick()

            val confirmation = BookingScreens.top<ReservationConfirmationFragment>(host)
            assertFalse(App.dataManager.isFeatureListUpdateNeeded())
            HostLogin.await { confirmation.view?.findViewById<View>(R.id.btnReserve)?.takeIf { it.isEnabled } }.performClick()
            // View details on the booked dialog opens the booking, and the features' counts are to be read again.
            HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(R.id.tvAction) }.performClick()
            BookingScreens.top<ReservationsBookingDetailsFragment>(host)
            assertTrue(App.dataManager.isFeatureListUpdateNeeded())

            val booked = HostLogin.await {
                HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                    .map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("amenity").get("_id").asString == gym }
            }
            val day = LocalDate.of(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, date.get(Calendar.DAY_OF_MONTH))
            val chicago = ZoneId.of("America/Chicago")
            assertEquals(day.atTime(LocalTime.of(10, 0)).atZone(chicago).toInstant().toString(),
                java.time.Instant.parse(booked.get("timefrom").asString).toString())
            assertEquals(day.atTime(LocalTime.of(12, 0)).atZone(chicago).toInstant().toString(),
                java.time.Instant.parse(booked.get("timeto").asString).toString())
        } finally {
            server.stop()
        }
    }

    @Test
    fun residentPicksStartAndEndHoursOfAMultiDayBooking() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val gym = BookingScreens.amenity(server, token, "Gym").get("_id").asString
            val host = HostLogin.openHost()
            val detail = BookingScreens.bookNow(gym)
            val picker = HostLogin.await { detail.childFragmentManager.findFragmentByTag("booking_type_picker")?.view }
            HostLogin.click(picker, R.id.llMulti)

            // Two days make the range; the hours of both are listed under their days.
            val booking = BookingScreens.top<HourlyAmenityBookingFragment>(host)
            val calendar = booking.requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar)
            BookingScreens.pickDay(calendar, 2)
            BookingScreens.pickDay(calendar, 3)
            // The first hour tapped starts the booking and a later one ends it.
            HostLogin.viewWithText({ HostLogin.rows(booking.view) }, "10:00").performClick()
            HostLogin.viewWithText({ HostLogin.rows(booking.view) }, "12:00").performClick()
            val book = HostLogin.await { booking.view?.findViewById<TextView>(R.id.tvBook)?.takeIf { it.isEnabled && booking.timeTo != null } }
            assertTrue(BookingScreens.readable(book))
        } finally {
            server.stop()
        }
    }
}
