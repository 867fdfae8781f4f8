/*
 * Sets up a MaterialCalendarView to pick one continuous range of days, and checks each picked
 * range against booked days, weekday holidays and partial check-in or check-out dates. If a range
 * hits any of these, its selection is cleared. initCalendar has to run first: it installs the
 * formatters, decorators, range mode and listeners, which write countSelectedDays, dateFrom and
 * dateTo before calling Listener.onDateSelected. Callers read those public values after that
 * callback.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.viewHelpers

import android.content.Context
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.resident.common.AvailableReservationsItem
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventFutureDayDecorator
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.staff.packagesList.decorator.PackagePassedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.FutureDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.RangeDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.SelectorDecorator
import java.util.Calendar

class CalendarMultiDayController(
    val mcvCalendar: MaterialCalendarView,
    val context: Context,
    val availableReservationsItem: AvailableReservationsItem?,
    val listener: Listener,
    private val isCheckInOutBooking: Boolean = false
    ) {

    /**
     * A picked range is rejected if any of its days equals one of these CalendarDay values.
     */
    private val bookedDays = ArrayList<CalendarDay>()

    /**
     * Holds strings in the same yyyy-MM-dd form as dateTo, so a range is rejected when it ends on
     * one of them; the check-out list is matched against dateFrom in the same way.
     */
    private val checkedInPartialDates = ArrayList<String>()
    private val checkedOutPartialDates = ArrayList<String>()
    /**
     * Updated on each month change, but only for calendar types other than PACKAGE and EVENT.
     */
    private var currentYear: Int? = null

    /**
     * Number of days in the current selection; set to 0 when a picked range is rejected.
     */
    var countSelectedDays = 0

    /**
     * Written on every range pick, even a rejected one, as zero-padded year-month-day; month index
     * 0 becomes "01" and day 5 becomes "05".
     */
    var dateFrom = ""
    var dateTo = ""
    var startDate = ""
    var endDate = ""
    /**
     * Day-of-week numbers compared with Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
     */
    var holidays = ArrayList<Int>()

    /**
     * For "PACKAGE" or "EVENT", month tracking and all range checks are skipped, so any range is
     * accepted.
     */
    fun initCalendar(context: Context, calendarTypeEnum: String = "OTHER") {
        mcvCalendar.setTitleFormatter(
            MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months))
        )
        mcvCalendar.setWeekDayFormatter(
            ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays))
        )
        mcvCalendar.addDecorator(
            SelectorDecorator(context,
                calendarTypeEnum
            )
        )
        val rangeDayDecorator =
            RangeDayDecorator(
                context,
                calendarTypeEnum
            )
        mcvCalendar.addDecorator(rangeDayDecorator)

        mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE
        // Single-day taps go through here, so the count is simply the widget's current selection
        // size.
        mcvCalendar.setOnDateChangedListener { _, _, _ ->
            countSelectedDays = mcvCalendar.selectedDates.size
            listener.onDateSelected()
        }
        if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT") {
            mcvCalendar.setOnMonthChangedListener { _, date ->
                currentYear = date.year
            }
        }

        // Here dates holds the whole range in order, so dates[0] and dates.last() are its ends.
        mcvCalendar.setOnRangeSelectedListener { widget, dates ->
            var selectedDays = 0
            dateFrom = "${dates[0].year}-${String.format("%02d", dates[0].month + 1)}-${String.format("%02d", dates[0].day)}"
            dateTo = "${dates.last().year}-${String.format("%02d", dates.last().month + 1)}-${String.format("%02d", dates.last().day)}"
            var flag: Boolean = false
            var holidaysFlag = false
            var bookedDaysFlag = false
            var checkedOutFlag = false
            var checkedInFlag = false

            if (calendarTypeEnum != "PACKAGE" && calendarTypeEnum != "EVENT") {
                // only the last date of the range decides this flag
                dates.forEach { date -> flag = bookedDays.contains(date) }
                // A range that covers any weekday listed in holidays is rejected, even if only one
                // of its days falls on it.
                dates.forEach {
                    if (holidays.contains(it.calendar.get(Calendar.DAY_OF_WEEK))) holidaysFlag = true
                }
                dates.forEach {
                    bookedDays.forEach { it1 ->
                        if (it == it1) bookedDaysFlag = true
                    }
                }
                if (isCheckInOutBooking) {
                    checkedOutFlag = checkedOutPartialDates.contains(dateFrom)
                    checkedInFlag = checkedInPartialDates.contains(dateTo)
                }
            }
            // On rejection the selection is cleared and selectedDays stays 0, so listeners see a
            // count of zero.
            if (holidaysFlag || bookedDaysFlag || checkedOutFlag || checkedInFlag) {
                mcvCalendar.clearSelection()
            } else if (flag || checkedOutFlag || checkedInFlag) {
                mcvCalendar.clearSelection()
            } else {
                // The range decorator needs the two ends to style them, and invalidateDecorators
                // is what redraws the calendar with that styling.
                rangeDayDecorator.addFirstAndLast(dates[0], dates.last())
                mcvCalendar.invalidateDecorators()
                selectedDays = mcvCalendar.selectedDates.size
            }
            countSelectedDays = selectedDays
            listener.onDateSelected()
        }

    }

    /**
     * Adds the past-day and future-day styling used for package calendars.
     */
    fun setDatesDecorator() {
        val disabledDaysDecorator = PackagePassedDecorator(
            context)
        mcvCalendar.addDecorator(disabledDaysDecorator)
        mcvCalendar.addDecorator(
            FutureDayDecorator(context)
        )
    }

    /**
     * Adds the matching past-day and future-day styling for event calendars.
     */
    fun setEventDatesDecorator() {
        val disabledDaysDecorator = EventPassedDayDecorator(
            context
        )
        mcvCalendar.addDecorator(disabledDaysDecorator)
        mcvCalendar.addDecorator(
            EventFutureDayDecorator(context)
        )
    }

    interface Listener {
        fun onDateSelected()
        fun onInvalidDateSelected()
    }
}
