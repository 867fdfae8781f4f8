package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.dailyType

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.staff.reservations.pdfView.PdfViewActivity
import com.garlero.riseliving.utils.DateUtils
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.util.TimeZone

/**
 * Service booking by the day, booked services: a vendor's day-priced service, opened from
 * the vendor's page, is booked for three days picked on the calendar; the backend holds the pending
 * reservation at three days' price, the payment step opens for it, the resident pays it with a saved
 * card there, and the booked services list it, paid.
 */
@RunWith(RobolectricTestRunner::class)
class BookingVendorServiceDailyActivityTest {

    /** Taps the calendar's day, as shown in its month. */
    private fun tap(calendar: MaterialCalendarView, day: LocalDate) {
        val date = CalendarDay.from(day.year, day.monthValue - 1, day.dayOfMonth)
        calendar.setCurrentDate(date)
        fun find(view: View): View? = when {
            view.javaClass.simpleName == "DayView" && view.isShown && view.isEnabled &&
                view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == date -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        HostLogin.await { HostLogin.layOut(calendar); find(calendar) }.performClick()
    }

    /** The vendor's id and the booking screen of its day-priced service, opened from the vendor's page. */
    private fun openStep1(server: server.StubServer, token: String): Pair<String, VendorServiceBookingDetailsStep1> {
        val vendor = HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
            .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }.first { it.get("name").asString == "Happy Paws" }.get("_id").asString
        val page = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", vendor)).setup().get()
        val services = page.findViewById<RecyclerView>(R.id.rvServices)
        HostLogin.waitFor { HostLogin.layOut(services); services.childCount == 1 }
        services.getChildAt(0).performClick()
        val step1 = Robolectric.buildActivity(VendorServiceBookingDetailsStep1::class.java, shadowOf(page).nextStartedActivity).setup().get()
        // The booking screen reads the service the vendor's page stored.
        HostLogin.waitFor { step1.vendorService != null && App.dbHelper.getObjectById(step1.vendorService!!.id, VendorService()) != null }
        return vendor to step1
    }

    @Test
    fun aServiceIsBookedForThreeDays_andListedAmongTheBookedServices() {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            val (vendor, step1) = openStep1(server, token)
            // Over the page's top band the toolbar is untitled; the name stands in the band.
            assertTrue(step1.findViewById<Toolbar>(R.id.toolbar).title.isNullOrEmpty())
            HostLogin.click(step1.window.decorView, R.id.btnBookNow)

            val booking = Robolectric.buildActivity(BookingVendorServiceDailyActivity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
            assertEquals("Book", booking.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val calendar = booking.findViewById<MaterialCalendarView>(R.id.mcvCalendar)
            // Book waits for the days.
            assertFalse(booking.findViewById<View>(R.id.btnBookNow).isShown)
            val first = LocalDate.now().plusDays(7)
            tap(calendar, first)
            tap(calendar, first.plusDays(2))
            HostLogin.waitFor { booking.findViewById<TextView>(R.id.tvBookingAmount).text.toString() == "$120.00" }
            HostLogin.click(booking.window.decorView, R.id.btnBookNow)
            HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnOk) != null } }
                .findViewById<View>(R.id.btnOk).performClick()
            // The alert that the reservation was made; its OK goes on.
            HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(android.R.id.button1)?.isShown == true } }
                .findViewById<View>(android.R.id.button1).performClick()
            val payment = HostLogin.await { shadowOf(booking).nextStartedActivity }
            assertEquals(VendorServiceBookingDetailsStep3::class.java.name, payment.component!!.className)

            // The payment step: a saved card is tapped and the reservation paid with it.
            HostLogin.request(server, "POST", "rise_api/properties/${App.dataManager.getPropertyId()}/residents/${App.dataManager.getUserId()}/cards",
                """{"gatewayToken":{"id":"tok_visa4242"}}""", token)
            val step3 = Robolectric.buildActivity(VendorServiceBookingDetailsStep3::class.java, payment).setup().get()
            val cards = step3.findViewById<RecyclerView>(R.id.rvCards)
            HostLogin.waitFor { HostLogin.layOut(cards); cards.childCount == 1 }
            cards.getChildAt(0).performClick()
            step3.findViewById<CheckBox>(R.id.cbTermsConditions).isChecked = true
            // $120.00 and the card's fee of 2.9% and 30 cents.
            HostLogin.waitFor { step3.findViewById<TextView>(R.id.tvAmount).text.toString() == "$123.78" }
            assertTrue(step3.findViewById<View>(R.id.btnPayNow).isEnabled)
            HostLogin.click(step3.window.decorView, R.id.btnPayNow)
            HostLogin.await { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById<View>(android.R.id.button1) }.performClick()
            HostLogin.waitFor { step3.findViewById<View>(R.id.alertLayout).visibility == View.VISIBLE }
            assertEquals(step3.getString(R.string.concierge_reservation_confirmed), step3.findViewById<TextView>(R.id.tvAlert).text.toString())

            // What the backend now holds for the vendor, as the booked services show it.
            val booked = Robolectric.buildActivity(BookedServicesActivity::class.java, Intent().putExtra("vendor_id", vendor)).setup().get()
            HostLogin.waitFor { HostLogin.rows(booked.window.decorView) != null }
            assertEquals("Reservations", booked.findViewById<Toolbar>(R.id.toolbar).title.toString())
            val reservation = booked.resultList.single()
            assertEquals(payment.getStringExtra("vendor_service_reservation_id"), reservation.id)
            assertTrue(reservation.timeFrom!!.startsWith(first.toString()))
            assertEquals(0.0, reservation.amountDue!!, 0.0)
            assertTrue(HostLogin.shownTexts(booked.window.decorView).containsAll(listOf("Pet sitting", "$120.00", booked.getString(R.string.common_paid))))
        } finally {
            server.stop()
        }
    }

    @Test
    fun readDisclaimerOpensTheServicesDisclaimerFile() {
        val server = HostLogin.logIn()
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val step1 = openStep1(server, HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)).second
            // A service whose disclaimer is a file: Book asks first, and "Read disclaimer" opens the file.
            step1.vendorService!!.apply { hasDisclaimer = true; disclaimerFilePath = "uploads/disclaimers/pet-sitting.pdf" }
            HostLogin.click(step1.window.decorView, R.id.btnBookNow)
            val ask = HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<TextView>(android.R.id.button1)?.isShown == true } }
            assertEquals(step1.getString(R.string.reservation_read_disclaimer), ask.findViewById<TextView>(android.R.id.button1).text.toString())
            ask.findViewById<View>(android.R.id.button1).performClick()
            val file = HostLogin.await { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            assertEquals(PdfViewActivity::class.java.name, file.component!!.className)
            assertEquals("uploads/disclaimers/pet-sitting.pdf", file.getStringExtra("pdf_url"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun daysPickedAcrossTheSpringClockChangeAreAllCounted() {
        // The count the booking prices its picked range by; summer time begins on 2026-03-08 in New York.
        val zone = TimeZone.getDefault()
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            assertEquals(3, DateUtils.daysBetweenDays("2026-03-07", "2026-03-09"))
        } finally {
            TimeZone.setDefault(zone)
        }
    }
}
