/*
 * Acts as two unrelated callbacks on one object. As a Realm transaction it writes the valid Realm
 * objects in a captured list, and as a calendar listener it rebuilds a booking screen's time
 * choices for the tapped day. The captured value is cast to whatever each callback needs, so a
 * given instance only works in one role, and the wrong cast throws ClassCastException. On
 * selection, the calendar is narrowed to a week strip, its top bar is hidden, date strings and
 * hour limits are set, and the time list is filled from a specific-day schedule or the general
 * one, then booked slots are applied.
 */
package com.garlero.riseliving.ui.util.data

import android.widget.LinearLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible
import com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.hourlyType.BookingVendorServiceHourlyActivity
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.TimeUtil
import io.realm.Realm
import io.realm.RealmObject
import java.util.Calendar

class DBHelperDateSelectionHandler(
    private val captured: Any
) : Realm.Transaction, OnDateSelectedListener {

    /**
     * Copies or updates each element that is a valid RealmObject and skips every other element.
     */
    override fun execute(realm: Realm) {
        (captured as ArrayList<out Any>).forEach { temp ->
            if (temp is RealmObject && temp.isValid) realm.copyToRealmOrUpdate(temp)
        }
    }

    override fun onDateSelected(widget: MaterialCalendarView, date: CalendarDay, selected: Boolean) {
        val captured = captured as BookingVendorServiceHourlyActivity

        captured.binding.mcvCalendar.state().edit()
            .setFirstDayOfWeek(Calendar.SUNDAY)
            .setCalendarDisplayMode(CalendarMode.WEEKS)
            .commit()
        //hid strip calendar
        val f = MaterialCalendarView::class.java.getDeclaredField("topbar")
        f.isAccessible = true
        val topbar = f[captured.binding.mcvCalendar] as LinearLayout
        gone(topbar)

        // The month is shifted by one before formatting, so month index 2 and day 5 are parsed as
        // "-3-5" here.
        captured.dateView = TimeUtil.convertFormatToFormat(
            "yyyy-MM-dd",
            "EEEE, MMM d, yyyy", "${date.year}-${date.month + 1}-${date.day}"
        )

        val year = date.year
        // The server date pads month and day to two digits, so month index 2 and day 5 become
        // "-03-05".
        captured.timePickerController.dateServer = "$year-${"%02d".format(date.month + 1)}-${"%02d".format(date.day)}"
        // Minutes divided by 60.0 give hours, so 90 becomes 1.5; a null service or field keeps the
        // previous value.
        captured.maxHours = captured.vendorService?.maxTimeAllowed?.toInt()?.div(60.0) ?: captured.maxHours
        captured.minHours = captured.vendorService?.minTimeAllowed?.toInt()?.div(60.0) ?: captured.minHours
        var isSpecificBusinessDay = false
        // Resets both positions and refreshes the adapter before the list is refilled.
        captured.timePickerController.startTimePosition = 255
        captured.timePickerController.endTimePosition = 255
        captured.timePickerController.timePickerAdapter?.notifyDataSetChanged()
        // Every specific-day group whose dates include the chosen day fills the list in turn; the
        // general list is used only when none match.
        for (mBusinessSpecificDay in captured.specificWorkingDaysWithBusinessSpecDay) {
            for (temp in mBusinessSpecificDay.second) {
                if (DateUtils.isEqualsTwoDatesWithoutTimes(temp.date, date.date)) {
                    isSpecificBusinessDay = true
                    captured.timePickerController.fillTimeListForSpecificDate(mBusinessSpecificDay.first)
                }
            }
        }
        if (!isSpecificBusinessDay) {
            captured.timePickerController.fillTimeList(date, captured.vendorService)
        }
        // Booked slots are applied after whichever fill ran.
        captured.timePickerController.fillTimeBookedList(captured.bookingListResponse, captured.vendorService)

        visible(captured.binding.gvTime)
        captured.binding.gvTime.requestFocus()
        visible(captured.binding.llMaximumTime)
        visible(captured.binding.llMinimumTime)
    }
}
