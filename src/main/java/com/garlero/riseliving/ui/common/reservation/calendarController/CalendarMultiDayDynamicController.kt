/*
 * Drives a MaterialCalendarView used to pick a single reservation day or a range of days, and
 * colours days from availability data. Call initCalendar once to install formatters, fixed
 * decorators and tap listeners; setHolidaysAndBookings is then called for each month of data. The
 * tap, range and month listeners write dateFrom/dateTo and the selected day fields and report to
 * the Listener. Disabled and check-in/check-out day lists are shared between
 * setHolidaysAndBookings, which fills them, and the range listener, which checks selections
 * against them.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckInBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationCheckOutBookedDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations.ReservationRangeDayDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections

class CalendarMultiDayDynamicController(
    private val context: Context,
    private val isCheckInOutBooking : Boolean,
    private val isRangeSelectionRequired : Boolean,
    private val mcvCalendar: MaterialCalendarView,
    private val listener: Listener
) {

    /**
     * Callbacks through which the controller reports selection results and asks the host to load
     * or refresh a month.
     */
    interface Listener {

        /**
         * isDateSelected is false when a tap removed the selection or a range was rejected;
         * isRangeSelected is true only for an accepted range.
         */
        fun onDateSelected(isDateSelected: Boolean, isRangeSelected: Boolean)
        /**
         * Called instead of onDateSelected when the new selection equals the one last stored by
         * updateCurrentSelectedDates.
         */
        fun onSameDateSelected()

        /**
         * date is "d-M-yyyy" without padding; onlyUpdateDate is true when that month's key is
         * already in currentMonthLoadedHolidayList.
         */
        fun onMonthChange(date: String, onlyUpdateDate: Boolean)
    }

    /**
     * Keys in "yyyy-M" form without zero padding, e.g. "2025-4", used to tell whether a month's
     * data was already loaded; callers of setHolidaysAndBookings must pass keys in the same form
     * or months will not be recognised.
     */
    private val currentMonthLoadedHolidayList = ArrayList<String>()
    private val currentMonth: Int
    private val currentYear: Int

    /**
     * Start as today, then reset to the first day of whichever month the calendar pages to.
     */
    var selectedDay: Int
    var selectedMonth: Int
    var selectedYear: Int

    /**
     * These three lists accumulate across every setHolidaysAndBookings call, so range checks cover
     * all months loaded so far.
     */
    private val disabledDays = ArrayList<CalendarDay>()
    private val checkedInPartial = ArrayList<CalendarDay>()
    private val checkedOutPartial = ArrayList<CalendarDay>()

    /**
     * Last accepted selection, compared with dateFrom/dateTo to detect a repeated selection; empty
     * means nothing is stored.
     */
    private var currentSelectedDateFrom = ""
    private var currentSelectedDateTo = ""
    var dateFrom = ""
    var dateTo = ""

    init {
        val currentDate: LocalDate = LocalDate.now()
        currentMonth = currentDate.monthValue
        currentYear = currentDate.year

        selectedDay = currentDate.dayOfMonth
        selectedMonth = currentMonth
        selectedYear = currentYear

        // Registers the current month as loaded, so paging back to it only asks for a date update.
        currentMonthLoadedHolidayList.add("$selectedYear-$selectedMonth")

        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }

    /**
     * Builds "year-month-date", normalises it through yyyy-MM-dd, then reformats it, e.g. 2025, 4,
     * 9 becomes "Apr 2025" (month abbreviation depends on the formatter's locale).
     */
    fun getCurrentMonthString(year: Int?, month: Int?, date: Int?): String {

        val monthFromCurrentSystem = "$year-$month-$date"

        val newFormat = "yyyy-MM-dd"

        val monthYearString = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            inputFormat = newFormat,
            outputFormat = newFormat,
            dateString = monthFromCurrentSystem
        )

        val finalNewFormat = "MMM yyyy"

        return TimeUtil.convertFormatToFormatWithoutAnyTimezones(
            inputFormat = newFormat,
            outputFormat = finalNewFormat,
            dateString = monthYearString
        )
    }

    fun initCalendar() {
        mcvCalendar.setTitleFormatter(
            MonthArrayTitleFormatter(context.resources.getTextArray(R.array.custom_months))
        )
        mcvCalendar.setWeekDayFormatter(
            ArrayWeekDayFormatter(context.resources.getTextArray(R.array.custom_weekdays))
        )

        // One range decorator is shared by all listeners so each new selection can clear the
        // previous highlight first.
        val bookingRangeDayDecorator = ReservationRangeDayDecorator(
            context,
            ContextCompat.getDrawable(context, R.drawable.left_drawable),
            ContextCompat.getDrawable(context, R.drawable.middle_drawable),
            ContextCompat.getDrawable(context, R.drawable.right_drawable)
        )
        mcvCalendar.addDecorator(
            SelectorDecorator(
                context = context
            )
        )
        mcvCalendar.addDecorator(EventPassedDayDecorator(context = context))
        mcvCalendar.addDecorator(FutureDisableDayDecorator(context = context))

        // Handles single taps; in range mode this also fires for the first tap, so any range
        // highlight is cleared here.
        mcvCalendar.setOnDateChangedListener { widget, date, selected ->

            Timber.d("setOnDateChangedListener: selectedDate: ${mcvCalendar.selectedDate}")

            bookingRangeDayDecorator.clear(mcvCalendar)

            // The code adds 1 to date.month, treating the library's month as zero-based, and the
            // round trip through yyyy-MM-dd pads it, e.g. 2025, month 3, day 9 gives "2025-04-09".
            dateFrom = "${date.year}-${date.month + 1}-${date.day}".let {

                TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    inputFormat = "yyyy-MM-dd",
                    outputFormat = "yyyy-MM-dd",
                    dateString = it
                )
            }

            // A single tap is stored as a one-day range.
            dateTo = dateFrom

            // A null selectedDate means the tap removed the selection, which never counts as a
            // repeat.
            val isSameDateSelected = mcvCalendar.selectedDate != null
                            && currentSelectedDateFrom == dateFrom
                            && currentSelectedDateTo == dateTo

            if (isSameDateSelected) {

                listener.onSameDateSelected()
            } else {

                // Clears the stored selection on deselection, otherwise stores the tapped day.
                updateCurrentSelectedDates(mcvCalendar.selectedDate == null)

                // True only for bookings without check-in/check-out when a day is selected;
                // check-in/check-out bookings always report false here and wait for a range.
                val isFixedBookingExtended = !isCheckInOutBooking && mcvCalendar.selectedDate != null

                listener.onDateSelected(isFixedBookingExtended, false)
            }
        }

        mcvCalendar.setOnMonthChangedListener { _, date ->

            Timber.d("setOnMonthChangedListener: date: $date")

            // Month paging resets the selected day to the 1st, e.g. paging to May 2025 sends
            // "1-5-2025".
            selectedDay = 1
            selectedMonth = date.month + 1
            selectedYear = date.year

            // get month year string
            val selectedMonthYearString = "$selectedYear-${date.month + 1}"

            // check if loaded or not
            val containsMonthSelected = currentMonthLoadedHolidayList.contains(selectedMonthYearString)

            // call to populate calender view
            listener.onMonthChange(
                date = "$selectedDay-$selectedMonth-$selectedYear",
                onlyUpdateDate = containsMonthSelected
            )
        }

        if (isRangeSelectionRequired) {

            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_RANGE

            mcvCalendar.setOnRangeSelectedListener { _, dates ->

                Timber.d("setOnRangeSelectedListener: dates: $dates")

                // A range may end on a day that is only available for check-out and may start on a
                // day that is only available for check-in.
                val isCheckoutBooked =
                    (isCheckInOutBooking && checkedOutPartial.isNotEmpty()
                            && checkedOutPartial.contains(dates.last()))
                val isCheckInBooked =
                    (isCheckInOutBooking && checkedInPartial.isNotEmpty()
                            && checkedInPartial.contains(dates.first()))

                dateFrom = "${dates.first().year}-${dates.first().month + 1}-${dates.first().day}"
                dateFrom = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    inputFormat = "yyyy-MM-dd",
                    outputFormat = "yyyy-MM-dd",
                    dateString = dateFrom
                )

                dateTo = "${dates.last().year}-${dates.last().month + 1}-${dates.last().day}"
                dateTo = TimeUtil.convertFormatToFormatWithoutAnyTimezones(
                    inputFormat = "yyyy-MM-dd",
                    outputFormat = "yyyy-MM-dd",
                    dateString = dateTo
                )

                // Any disabled day rejects the range; check-in or check-out days inside it are
                // accepted only when the first or last day, respectively, is one. E.g. for days 10
                // to 12 with 10 in checkedInPartial, the range passes; with only 11 in it, the
                // range is rejected.
                val isCorrectFixedBookingSelection = Collections.disjoint(dates, disabledDays)
                        && (Collections.disjoint(dates, checkedInPartial) || isCheckInBooked)
                        && (Collections.disjoint(dates, checkedOutPartial) || isCheckoutBooked)

                if (isCorrectFixedBookingSelection){

                    // Repeating the stored range skips redrawing and storing.
                    if (currentSelectedDateFrom == dateFrom
                        && currentSelectedDateTo == dateTo){

                        listener.onSameDateSelected()
                    } else {

                        bookingRangeDayDecorator.clear(mcvCalendar)
                        bookingRangeDayDecorator.applyForSelection(calendar = mcvCalendar,
                            selectedDates = dates.map { it.date }.toList()
                        )

                        updateCurrentSelectedDates(false)

                        listener.onDateSelected(true, true)
                    }
                } else {

                    // A rejected range is fully undone: selection, highlight and stored dates,
                    // before the host is told nothing is selected.
                    mcvCalendar.clearSelection()

                    bookingRangeDayDecorator.clear(mcvCalendar)

                    updateCurrentSelectedDates(true)

                    listener.onDateSelected(false, false)

                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.reservation_selected_range_not_available),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        } else {

            mcvCalendar.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        }
    }

    /**
     * Sorts each entry into one category and adds decorators for it; new decorators are added on
     * each call and existing ones are not removed here.
     */
    fun setHolidaysAndBookings(
        loadedMonthYearString: String?,
        datesAvailabilityList:
        ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?
    ) {

        // A null key leaves the loaded-month list unchanged but still applies the dates.
        loadedMonthYearString?.let {
            currentMonthLoadedHolidayList.add(loadedMonthYearString)
        }

        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())

        val availableDays = ArrayList<CalendarDay>()
        val partiallyBookedDays = ArrayList<CalendarDay>()

        datesAvailabilityList?.forEach {

            try {

                // A null date is parsed as an empty string, which throws; the catch skips that
                // entry.
                val date = simpleDateFormat.parse(it.date ?: "")

                // Order matters: a holiday or a 100% reserved day is disabled before any other
                // test.
                if (it.isHoliday
                    || it.reservedPercentage == 100){

                    disabledDays.add(CalendarDay.from(date))
                } else if (isCheckInOutBooking
                    && it.reservedPercentage == 50) {

                    if (it.isCheckinAvailable == true) {
                        checkedInPartial.add(CalendarDay.from(date))
                    }

                    if (it.isCheckoutAvailable == true) {
                        checkedOutPartial.add(CalendarDay.from(date))
                    }
                }else if (it.reservedPercentage == 0) {

                    availableDays.add(CalendarDay.from(date))
                } else {

                    partiallyBookedDays.add(CalendarDay.from(date))
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // Added even when disabledDays is empty, unlike the decorators below.
        mcvCalendar.addDecorator(
            HolidayDecorator(
                context = context,
                dates = disabledDays
            )
        )

        if (checkedInPartial.isNotEmpty()) {

            mcvCalendar.addDecorator(
                ReservationCheckInBookedDecorator(
                    checkInBookedList = checkedInPartial,
                    context = context,
                )
            )
        }

        if (checkedOutPartial.isNotEmpty()) {

            mcvCalendar.addDecorator(
                ReservationCheckOutBookedDecorator(
                    checkOutBookedList = checkedOutPartial,
                    context = context
                )
            )
        }

        if (availableDays.isNotEmpty()) {

            val availableDayDecorator = AvailableDayDecorator(
                context = context,
                dates = availableDays
            )
            mcvCalendar.addDecorator(availableDayDecorator)
        }

        if (partiallyBookedDays.isNotEmpty()) {

            val partiallyBookedDayDecorator = PartiallyBookedDayDecorator(
                context = context,
                dates = partiallyBookedDays
            )
            mcvCalendar.addDecorator(partiallyBookedDayDecorator)
        }
    }

    /**
     * Both modes start weeks on Sunday.
     */
    fun switchCalenderMode(
        showWeekMode: Boolean = true
    ) {
        if (showWeekMode) {

            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.WEEKS)
                .commit()
        } else {

            mcvCalendar.state().edit()
                .setFirstDayOfWeek(Calendar.SUNDAY)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit()
        }

        // move the calendar to the first selected date
        if (mcvCalendar.selectedDates.isNotEmpty()) {
            mcvCalendar.currentDate = mcvCalendar.selectedDates[0]
        }
    }

    /**
     * With reset true both stored dates become empty, so no later selection can match as a repeat
     * until a new one is stored.
     */
    private fun updateCurrentSelectedDates(reset: Boolean) {

        if (reset) {

            currentSelectedDateFrom = ""
            currentSelectedDateTo = ""
        } else {

            currentSelectedDateFrom = dateFrom
            currentSelectedDateTo = dateTo
        }
    }
}
