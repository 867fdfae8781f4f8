package com.garlero.riseliving.ui.common.reservation

import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.ListSlotAvailabilityResponse
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.newBookingSlotBased.view.SlotBasedAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.rent.oneTimePayment.presentation.SpecifyAmountActivity
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import io.realm.RealmList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.StubServer
import java.time.LocalDate
import java.time.temporal.ChronoUnit

/**
 * Slot, pay now: with payments on at the property, a signed-in resident reserves the tennis
 * court's 08:00 slot (its Reserve reads so), confirms and chooses to pay now; the app opens the payment of the
 * slot's price (20.00) for that slot, and nothing is booked before it is paid. Their saved card listed (and no
 * "no saved" line), they agree and pay: the slot is booked, its success dialog shown on its own card, and the
 * backend lists it charged to the card. A day with no slots says so. A day of next month opens, once the
 * calendar turns to that month, with its slots. Pay options rebuilt after a rotation close, and Reserve opens them
 * again.
 */
@RunWith(RobolectricTestRunner::class)
class SlotAmenityBookingTest {

    @Test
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
            val slot = HostLogin.await { HostLogin.rows(booking.view)?.getChildAt(0) }
            // An open slot's Reserve says so, readable on its outline.
            val reserve = slot.findViewById<Button>(R.id.tvReserve)
            assertEquals(listOf("Reserve", true), listOf(reserve.text.toString(), BookingScreens.readable(reserve)))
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

            val userId = App.dataManager.getUserId()
            HostLogin.request(server, "POST", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/$userId/cards", """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val pay = Robolectric.buildActivity(SpecifyAmountActivity::class.java, payment).setup().get()
            HostLogin.waitFor { pay.findViewById<View>(R.id.rvCreditCards).isShown && pay.findViewById<View>(R.id.btnMakePayment).isShown }
            assertEquals(listOf(false, false), listOf(R.id.tvInfoAboutCreditCards, R.id.tvInfoAboutBankAccounts).map { pay.findViewById<View>(it).isShown })
            pay.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true
            HostLogin.click(pay.window.decorView, R.id.btnMakePayment)
            val success = HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && "Booking successful" in HostLogin.shownTexts(it.window!!.decorView) } }
            assertTrue(BookingScreens.onPanel(success))
            val booked = HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                .map { it.asJsonObject }.single { it.getAsJsonObject("amenity").get("_id").asString == court }
            assertEquals(20.0, booked.get("amount_paid").asDouble, 0.001)
            assertEquals(1, HostLogin.request(server, "GET", "rise_api/residents/$userId/transactions", bearer = token).getAsJsonArray("data").size())
        } finally {
            server.stop()
        }
    }

    @Test
    fun payOptionsRebuiltAfterARotationCloseAndReserveOpensThemAgain() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            server.enable("Payments", "pay")
            val court = BookingScreens.amenity(server, token, "Tennis Court").get("_id").asString
            val host = HostLogin.openHost()
            BookingScreens.bookNow(court)
            val booking = BookingScreens.top<SlotBasedAmenityBookingFragment>(host)
            BookingScreens.pickDay(booking.requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar), 2)
            HostLogin.click(HostLogin.await { HostLogin.rows(booking.view)?.getChildAt(0) }, R.id.tvReserve)
            val confirmation = BookingScreens.top<ReservationConfirmationFragment>(host)
            val sheets = confirmation.childFragmentManager
            // Reserve, then its pay options.
            val payOptions = {
                HostLogin.await { confirmation.view?.findViewById<View>(R.id.btnReserve)?.takeIf { it.isEnabled } }.performClick()
                HostLogin.await { sheets.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
            }
            payOptions()
            // The device turns with the pay options open: the fragment manager keeps the sheet's state and builds
            // it anew from its class. The rebuilt sheet closes, and Reserve opens the options again.
            val open = sheets.fragments.filterIsInstance<DialogFragment>().single()
            val state = sheets.saveFragmentInstanceState(open)
            open.dismiss()
            (sheets.fragmentFactory.instantiate(javaClass.classLoader!!, open.javaClass.name) as DialogFragment).apply {
                setInitialSavedState(state)
                show(sheets, open.tag)
            }
            HostLogin.waitFor { sheets.fragments.none { it is DialogFragment } }
            HostLogin.click(payOptions(), R.id.tvPayNow)
            val payment = HostLogin.await { shadowOf(host).nextStartedActivity?.takeIf { it.component?.className == SpecifyAmountActivity::class.java.name } }
            assertEquals(20.0, payment.getDoubleExtra("paid_amount", 0.0), 0.001)
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDayWithNoSlotsSaysSo() {
        val server = HostLogin.logIn()
        try {
            val booking = courtBooking(server)
            BookingScreens.pickDay(booking.requireView().findViewById<MaterialCalendarView>(R.id.mcvCalendar), 2)
            HostLogin.await { HostLogin.rows(booking.view) }
            // The stand-in backend lists the court's slots every day: the day's answer arrives with none.
            booking.slotAmenityViewModel.mutableSlotAvailabilityResponseLiveData!!.value = ListSlotAvailabilityResponse().apply { slotsList = RealmList() }
            val none = booking.requireView().findViewById<TextView>(R.id.tvNoAvailableSlot)
            assertEquals(listOf(true, "No results"), listOf(none.isShown, none.text.toString()))
        } finally {
            server.stop()
        }
    }

    @Test
    fun aDayOfNextMonthOpensWithItsSlots() {
        val server = HostLogin.logIn()
        try {
            val booking = courtBooking(server)
            // The 10th of next month: the calendar turns to that month, whose availability enables the day.
            val today = LocalDate.now()
            BookingScreens.pickDay(booking.requireView().findViewById(R.id.mcvCalendar), ChronoUnit.DAYS.between(today, today.plusMonths(1).withDayOfMonth(10)).toInt())
            HostLogin.await { HostLogin.rows(booking.view) }
        } finally {
            server.stop()
        }
    }

    /** The tennis court's booking screen, opened by the signed-in resident. */
    private fun courtBooking(server: StubServer): SlotBasedAmenityBookingFragment {
        val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
        val host = HostLogin.openHost()
        BookingScreens.bookNow(BookingScreens.amenity(server, token, "Tennis Court").get("_id").asString)
        return BookingScreens.top<SlotBasedAmenityBookingFragment>(host)
    }
}
