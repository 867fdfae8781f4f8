package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.garlero.riseliving.App
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.concierge.VendorService
import com.garlero.riseliving.models.resident.concierge.VendorServiceReservation
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.bookedServices.BookedServicesActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.VendorServiceForBookingActivity
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep1
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.bookingDetails.VendorServiceBookingDetailsStep3
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.utils.TimeUtil
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import server.StubServer
import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter

/**
 * Service booking by the hour: a vendor's hour-priced service is booked for a day a week
 * ahead from 10:00 to 12:00 (the vendor's time) picked on the time grid; the price is two hours
 * plus the flat fee, the payment step opens, and the backend holds the reservation for those hours.
 * A service booked in fixed one-hour slots, opened by its link, is booked from its own screen once
 * the slot is confirmed, and a day whose slots are all taken says so; a second slot picked in its list takes the place of
 * the first and is the one to book; a link to a service that is gone says so and closes.
 */
@RunWith(RobolectricTestRunner::class)
class BookingVendorServiceHourlyActivityTest {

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

    /** Taps the time grid's cell at [position]. */
    private fun pick(grid: GridView, position: Int) {
        HostLogin.layOut(grid)
        grid.performItemClick(grid.getChildAt(position - grid.firstVisiblePosition), position, grid.adapter.getItemId(position))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aServiceIsBookedForTwoHours_andTheBackendHoldsThoseHours() = atSparkleCleaning { _, _, vendor ->
        val page = Robolectric.buildActivity(VendorServiceForBookingActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), VendorServiceForBookingActivity::class.java).putExtra("service_id", vendor)).setup().get()
        val services = page.findViewById<RecyclerView>(R.id.rvServices)
        HostLogin.viewWithText({ services.also { HostLogin.layOut(it) } }, "Window cleaning").performClick()
        val step1 = Robolectric.buildActivity(VendorServiceBookingDetailsStep1::class.java, shadowOf(page).nextStartedActivity).setup().get()
        HostLogin.waitFor { step1.vendorService != null && App.dbHelper.getObjectById(step1.vendorService!!.id, VendorService()) != null }

        HostLogin.click(step1.window.decorView, R.id.btnBookNow)
        val booking = Robolectric.buildActivity(BookingVendorServiceHourlyActivity::class.java, shadowOf(step1).nextStartedActivity).setup().get()
        assertEquals("Book", booking.findViewById<Toolbar>(R.id.toolbar).title.toString())
        val day = LocalDate.now().plusDays(7)
        tap(booking.findViewById(R.id.mcvCalendar), day)
        val grid = booking.findViewById<GridView>(R.id.gvTime)
        HostLogin.waitFor { grid.isShown && grid.adapter.count > 0 }
        // Slots every 30 minutes from 09:00: 10:00 is the third, 12:00 the seventh.
        pick(grid, 2)
        pick(grid, 6)
        HostLogin.waitFor { booking.findViewById<TextView>(R.id.tvBookingAmount).text.toString() == "$70.00" }
        HostLogin.click(booking.window.decorView, R.id.btnBookNow)
        HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnOk) != null } }
            .findViewById<View>(R.id.btnOk).performClick()
        // The alert that the reservation was made; its OK goes on to the payment step.
        HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(android.R.id.button1)?.isShown == true } }
            .findViewById<View>(android.R.id.button1).performClick()
        val payment = HostLogin.await { shadowOf(booking).nextStartedActivity }
        assertEquals(VendorServiceBookingDetailsStep3::class.java.name, payment.component!!.className)

        val reservation = booked(vendor)
        val zone = ZoneId.of("America/Chicago")
        assertEquals(payment.getStringExtra("vendor_service_reservation_id"), reservation.id)
        assertEquals(day.atTime(LocalTime.of(10, 0)).atZone(zone).toInstant(), Instant.parse(reservation.timeFrom))
        assertEquals(day.atTime(LocalTime.of(12, 0)).atZone(zone).toInstant(), Instant.parse(reservation.timeTo))
        assertEquals(70.0, reservation.cost!!, 0.001)
    }

    /** With the resident signed in, runs [job] with the backend, the resident's token and Sparkle Cleaning's id. */
    private fun atSparkleCleaning(job: (StubServer, String, String) -> Unit) {
        val server = HostLogin.logIn()
        // The app's own step when its server address is chosen (SelectBaseUrlActivity): the API client follows it.
        App.updateServerAPI(RuntimeEnvironment.getApplication())
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            job(server, token, HostLogin.request(server, "GET", "api/concierges/categories/users", bearer = token).getAsJsonArray("data")
                .flatMap { it.asJsonObject.getAsJsonArray("vendors") }.map { it.asJsonObject }.first { it.get("name").asString == "Sparkle Cleaning" }.get("_id").asString)
        } finally {
            server.stop()
        }
    }

    /** What the backend holds for the vendor, as the booked services show it: its one reservation. */
    private fun booked(vendor: String): VendorServiceReservation {
        val list = Robolectric.buildActivity(BookedServicesActivity::class.java, Intent().putExtra("vendor_id", vendor)).setup().get()
        HostLogin.waitFor { HostLogin.rows(list.window.decorView) != null }
        return list.resultList.single()
    }

    /** The booking screen of the vendor's service, opened by a link to it (vendor and service ids). */
    private fun linkedService(vendor: String, service: String): VendorServiceBookingDetailsStep1 =
        Robolectric.buildActivity(VendorServiceBookingDetailsStep1::class.java, Intent(RuntimeEnvironment.getApplication(), VendorServiceBookingDetailsStep1::class.java)
            .putExtra("VENDOR_ID", vendor).putExtra("service_id", service).putExtra("DEEP_LINK_REDIRECTED", true)).setup().get()

    /** The id of the vendor's service booked in fixed one-hour slots. */
    private fun oven(server: StubServer, token: String, vendor: String): String =
        HostLogin.request(server, "GET", "api/concierges/$vendor/services", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
            .map { it.asJsonObject }.first { it.get("name").asString == "Oven cleaning" }.get("_id").asString

    @Test
    fun aFixedSlotServiceIsBookedOnceTheSlotIsConfirmed() = atSparkleCleaning { server, token, vendor ->
        val oven = oven(server, token, vendor)
        val step1 = linkedService(vendor, oven)
        // The service comes from the backend and is kept on the phone.
        HostLogin.waitFor { step1.vendorService != null && App.dbHelper.getObjectById(oven, VendorService()) != null }

        // The slot list hands its pick over: 10:00 (the vendor's time) on a day a week ahead.
        val day = LocalDate.now().plusDays(7)
        val zone = ZoneId.of("America/Chicago")
        step1.onTimeSlotClicked(android.os.Bundle().apply {
            putString("booking_date", day.toString())
            putString("booking_time", if (TimeUtil.getTimePostfix(step1) == "HH:mm") "10:00" else "10:00 AM")
        })
        HostLogin.waitFor { step1.findViewById<TextView>(R.id.tvBookingAmount).text.toString() == "$50.00" }
        HostLogin.click(step1.window.decorView, R.id.btnBookNow)
        HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(R.id.btnOk) != null } }
            .findViewById<View>(R.id.btnOk).performClick()
        val booked = HostLogin.await { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(android.R.id.button1)?.isShown == true } }
        assertEquals(step1.getString(R.string.reservation_booking_successful), booked.findViewById<TextView>(android.R.id.message).text.toString())

        val reservation = booked(vendor)
        assertEquals(day.atTime(LocalTime.of(10, 0)).atZone(zone).toInstant(), Instant.parse(reservation.timeFrom))
        assertEquals(day.atTime(LocalTime.of(11, 0)).atZone(zone).toInstant(), Instant.parse(reservation.timeTo))
        assertEquals(50.0, reservation.cost!!, 0.001)
    }

    @Test
    fun aLinkToAServiceThatIsGoneSaysSoAndCloses() = atSparkleCleaning { _, _, vendor ->
        val step1 = linkedService(vendor, "no-such-service")
        HostLogin.waitFor { step1.isFinishing }
        assertEquals(step1.getString(R.string.concierge_content_not_found), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aDayWhoseSlotsAreAllTakenSaysSo() = atSparkleCleaning { server, token, vendor ->
        val oven = oven(server, token, vendor)
        // Tomorrow's eight one-hour slots, 09:00 to 17:00 (the vendor's time), are all reserved.
        val tomorrow = LocalDate.now().plusDays(1)
        val utc = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        for (hour in 9..16) {
            val from = tomorrow.atTime(hour, 0).atZone(ZoneId.of("America/Chicago"))
            HostLogin.request(server, "POST", "api/concierges/$vendor/$oven/reservations",
                """{"time_from":"${utc.format(from)}","time_to":"${utc.format(from.plusHours(1))}"}""", token)
        }
        val step1 = linkedService(vendor, oven)
        val day = HostLogin.await { HostLogin.layOut(step1.binding.rvData); step1.binding.rvData.findViewHolderForAdapterPosition(1)?.itemView }
        val none = day.findViewById<TextView>(R.id.tvNoAvailableSlot)
        assertEquals(listOf(true, "No results"), listOf(none.isShown, none.text.toString()))
    }

    @Test
    fun aSecondSlotPickedInTheListTakesThePlaceOfTheFirst() = atSparkleCleaning { server, token, vendor ->
        val step1 = linkedService(vendor, oven(server, token, vendor))
        // Tomorrow's one-hour slots from 09:00; the 09:00 slot is picked, then the 10:00 one.
        val slots = HostLogin.await {
            HostLogin.layOut(step1.binding.rvData)
            step1.binding.rvData.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<RecyclerView>(R.id.rvData)?.takeIf { it.isShown }
        }
        fun slot(position: Int): TextView {
            slots.scrollToPosition(position)
            HostLogin.layOut(slots)
            return slots.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.tvTime)
        }
        for (position in 0..1) {
            slot(position).performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        val picked = step1.getColor(R.color.white)
        assertEquals(listOf(false, true), listOf(slot(0), slot(1)).map { it.currentTextColor == picked })
        assertEquals(slot(1).text.toString(), step1.binding.tvBookingTimeRange.text.toString().substringBefore(" -"))
    }
}
