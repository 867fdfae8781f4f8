/*
 * Books a day-wise amenity through the resident's whole booking flow and then checks what the
 * backend stored. The test reaches each screen the way the app does: the detail through the host's
 * back stack, the day on the calendar, the form's pages in its pager, then the confirmation and
 * its payment sheet. top waits for a host fragment of a type that has a view, page waits for the
 * form's pager to move to a page of a type, and dayView finds one calendar cell by its date. Every
 * wait polls, because the screens fill in from the stub server's answers.
 */
package com.garlero.riseliving.ui.common.reservation

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.garlero.riseliving.R
import com.garlero.riseliving.ui.common.NonSwipeableViewPagerAdapter
import com.garlero.riseliving.ui.common.reservation.amenity.AmenityDetailsFragment
import com.garlero.riseliving.ui.common.reservation.confirmation.ReservationConfirmationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.AddonFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CreateReservationFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.CustomQuestionFragment
import com.garlero.riseliving.ui.common.reservation.createreservation.ReservationSignatureFragment
import com.garlero.riseliving.ui.common.reservation.newBookingDaily.view.FullDayAmenityBookingFragment
import com.garlero.riseliving.ui.resident.homeNavigation.HandleBackStack
import com.garlero.riseliving.ui.resident.homeNavigation.HostLogin
import com.garlero.riseliving.ui.resident.homeNavigation.ResidentHostActivity
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

/**
 * Booking: with payments on at the property, a signed-in resident books the party room for
 * a day from its calendar, takes the extra tables add-on, answers the booking question, signs the
 * house rules, confirms and chooses to pay later; the backend then holds the booking with its
 * add-on, answer, signature and price (a day at 150.00 plus 15.00 of tables) to be charged.
 */
@RunWith(RobolectricTestRunner::class)
class AmenityBookingTest {

    @Test
    fun residentBooksADayWithAddOnAnswerAndSignatureAndPaysLater() {
        val server = HostLogin.logIn()
        try {
            val token = HostLogin.token(server, HostLogin.RESIDENT, HostLogin.RESIDENT_PASSWORD)
            // Payments are switched on in the stub server before the host opens.
            server.enable("Payments", "pay")
            // filters%5Bname%5D is the URL-encoded form of filters[name]; the id of the first
            // amenity matching "Party" is kept.
            val room = HostLogin.request(server, "GET", "api/amenities?filters%5Bname%5D=Party", bearer = token)
                .getAsJsonObject("data").getAsJsonArray("results")[0].asJsonObject.get("_id").asString
            val host = HostLogin.openHost() as ResidentHostActivity
            // As the amenity list opens a day-wise amenity.
            val detail = AmenityDetailsFragment.newInstance(Bundle().apply { putString("service_id", room); putInt("type", 1) })
            // Adding the detail to the active menu's back stack puts it on screen inside the host.
            HandleBackStack.addFragmentAndBackStack(HandleBackStack.activeMenu, detail)
            // Book now is tapped only once availableReservationsItem is set and the button is
            // enabled, which is the state the detail reaches after its data has loaded.
            val bookNow = HostLogin.await { detail.view?.findViewById<View>(R.id.btnBookNow)?.takeIf { detail.availableReservationsItem != null && it.isEnabled } }
            // Its daily price stands beside its label, and the by-time amenities' rows are not shown.
            assertEquals(listOf("Daily price", "$150.00"), HostLogin.shownTexts(detail.requireView().findViewById(R.id.clPerDayRate)))
            // "Minimum time allowed:" labels a by-time row, so its absence shows the type 1
            // layout.
            assertFalse("Minimum time allowed:" in HostLogin.shownTexts(detail.requireView()))
            bookNow.performClick()

            // A day three days on, enabled once its availability has come in.
            val booking = top<FullDayAmenityBookingFragment>(host)
            val calendar = HostLogin.await { booking.view?.findViewById<MaterialCalendarView>(R.id.mcvCalendar) }
            val day = CalendarDay.from(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 3) })
            // Three days on can land in the next month, for example the 30th of a 31-day month
            // gives the 2nd; one step forward is always enough, since three days never span two
            // months.
            if (day.month != calendar.currentDate.month) calendar.goToNext()
            // The calendar is laid out on each try so its day cells exist, and only an enabled
            // cell is tapped.
            HostLogin.await { HostLogin.layOut(calendar); dayView(calendar, day)?.takeIf { it.isEnabled } }.performClick()
            HostLogin.await { booking.view?.findViewById<View>(R.id.tvBook)?.takeIf { it.isEnabled } }.performClick()

            val create = top<CreateReservationFragment>(host)
            // The form opens on its add-on page; later pages are reached by each page's Confirm.
            val addons = page<AddonFragment>(create)
            HostLogin.viewWithText({ HostLogin.rows(addons) }, "Extra tables")
            // The add-on reads as one row: its name, then its minus, count and plus beside it.
            val addon = HostLogin.rows(addons)!!.getChildAt(0)
            assertTrue(listOf(R.id.tvTitle, R.id.iconMinus, R.id.tvCount, R.id.iconPlus).map { HostLogin.box(addon.findViewById(it)) }
                .zipWithNext().all { (left, right) -> HostLogin.beside(left, right) })
            // One tap on plus sets the count to one, which the backend later shows as the single
            // add-on.
            HostLogin.click(HostLogin.rows(addons)!!, R.id.iconPlus)
            HostLogin.click(addons, R.id.btnConfirm)
            val question = page<CustomQuestionFragment>(create)
            HostLogin.await { HostLogin.rows(question) }
            // The short answer "3" is checked later as the first stored question answer.
            HostLogin.type(question, R.id.etShortQuestion, "3")
            // Reject must have a contrast of at least 3 against its fill drawn on white.
            assertTrue(BookingScreens.readable(question.findViewById(R.id.btnReject)))
            HostLogin.click(question, R.id.btnConfirm)
            val signature = page<ReservationSignatureFragment>(create)
            val pad = signature.findViewById<View>(R.id.signaturePad)
            // Laid out in the window again, the pad leaves Clear, Reject and Confirm on the screen under it.
            pad.requestLayout()
            // The pad must finish its layout before it is touched, or the stroke would fall on a
            // view with no size.
            HostLogin.waitFor { !pad.isLayoutRequested }
            val time = SystemClock.uptimeMillis()
            // One stroke along y = 40: down at x = 20, a move to 120 and up at 200, all stamped
            // with the same time; it is stored as the signature answer.
            for ((action, x) in listOf(MotionEvent.ACTION_DOWN to 20f, MotionEvent.ACTION_MOVE to 120f, MotionEvent.ACTION_UP to 200f)) {
                pad.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, 40f, 0))
            }
            assertTrue(signature.findViewById<View>(R.id.tvClear).isShown)
            // Each of Clear, Reject and Confirm must have height, sit below the pad and end within
            // the window.
            assertTrue(listOf(R.id.tvClear, R.id.btnReject, R.id.btnConfirm).map { HostLogin.box(signature.findViewById(it)) }
                .all { it.height() > 0 && it.top >= HostLogin.box(pad).bottom && it.bottom <= signature.rootView.height })
            assertTrue(BookingScreens.readable(signature.findViewById(R.id.btnReject)))
            HostLogin.click(signature, R.id.btnConfirm)

            val confirmation = top<ReservationConfirmationFragment>(host)
            HostLogin.await { confirmation.view?.findViewById<View>(R.id.btnReserve)?.takeIf { it.isEnabled } }.performClick()
            // The payment choice is a DialogFragment among the confirmation's child fragments, and
            // its view is what gets tapped.
            val sheet = HostLogin.await { confirmation.childFragmentManager.fragments.filterIsInstance<DialogFragment>().firstOrNull()?.view }
            HostLogin.click(sheet, R.id.tvPayLater)

            val booked = HostLogin.await {
                // Polls the resident's reservations until one for this room carries exactly one
                // add-on.
                HostLogin.request(server, "GET", "api/reservations", bearer = token).getAsJsonObject("data").getAsJsonArray("results")
                    .map { it.asJsonObject }.firstOrNull { it.getAsJsonObject("amenity").get("_id").asString == room && it.getAsJsonArray("addon_amenities")?.size() == 1 }
            }
            assertEquals("Extra tables", booked.getAsJsonArray("addon_amenities")[0].asJsonObject
                .getAsJsonObject("addon_amenity_id").get("addon_amenity_title").asString)
            // Each booking question's first option value, in order: the short answer first, then
            // the signature file.
            val answers = booked.getAsJsonArray("custom_booking_questions").map { it.asJsonObject.getAsJsonArray("options")[0].asJsonObject.get("value").asString }
            assertEquals("3", answers[0])
            assertEquals(true, answers[1].endsWith(".png"))
            // 150.00 for the day plus 15.00 for the tables gives 165.0, compared within 0.001.
            assertEquals(165.0, booked.get("total_price").asDouble, 0.001)
            // Paying later leaves the charge still required.
            assertEquals(true, booked.get("is_add_charge_required").asBoolean)
        } finally {
            server.stop()
        }
    }

    /**
     * The first host fragment of type T that has a view; one with no view yet is skipped and the
     * wait goes on.
     */
    private inline fun <reified T : Fragment> top(host: ResidentHostActivity): T =
        HostLogin.await { host.supportFragmentManager.fragments.filterIsInstance<T>().firstOrNull()?.takeIf { it.view != null } }

    /** The booking form's page of type [T], once the pager has moved to it. */
    private inline fun <reified T : Fragment> page(create: CreateReservationFragment): View = HostLogin.await {
        // Laying out on each try lets the pager apply its page change before the page is read.
        create.view?.let { HostLogin.layOut(it) }
        // The current page counts only when it is of type T; otherwise the lambda yields null and
        // the wait retries.
        val pager = create.view?.findViewById<ViewPager>(R.id.viewPager)
        (pager?.adapter as? NonSwipeableViewPagerAdapter)?.fragmentList?.getOrNull(pager.currentItem)?.takeIf { it is T }?.view
    }

    /** The calendar's day cell for [day] in the month shown. */
    private fun dayView(view: View, day: CalendarDay): View? = when {
        // A cell is matched by class simple name and by calling getDate through reflection, and
        // isShown skips cells that are not on screen.
        view.javaClass.simpleName == "DayView" && view.isShown &&
            view.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(view) == day -> view
        // The search goes depth first and returns the first matching cell.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { dayView(view.getChildAt(it), day) }
        else -> null
    }
}
