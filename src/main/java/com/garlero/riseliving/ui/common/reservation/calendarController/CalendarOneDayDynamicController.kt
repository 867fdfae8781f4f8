/*
 * Wraps a MaterialCalendarView for picking a single reservation day. initCalendar installs
 * formatters, base decorators and listeners, and setHolidaysAndBookings later layers holiday,
 * available and partially booked decorators from a month's availability response. On a month
 * change the selected day resets to the first of the shown month. Listener.onMonthChange then gets
 * a year-month key and whether that key is already in the loaded-month list; the constructor seeds
 * that list with the current month and setHolidaysAndBookings extends it. Day taps store a
 * yyyy-MM-dd string in selectedDate before notifying the listener, and no tap or month change
 * reaches the listener until initCalendar has run.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController

import android.content.Context
import android.widget.LinearLayout
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.CalendarMode
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.format.ArrayWeekDayFormatter
import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter
import com.prolificinteractive.materialcalendarview.format.TitleFormatter
import com.garlero.riseliving.R
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.reservations.AmenityDateAvailabilityResponse
import com.garlero.riseliving.ui.common.events.list.view.decorators.EventPassedDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.AvailableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.FutureDisableDayDecorator
import com.garlero.riseliving.ui.common.reservation.calendarController.decorators.PartiallyBookedDayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.HolidayDecorator
import com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators.SelectorDecorator
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import org.threeten.bp.LocalDate
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar

const val TAG_CURRENT_MODE_WEEK = "TAG_CURRENT_MODE_WEEK"
const val TAG_CURRENT_MODE_MONTH = "TAG_CURRENT_MODE_MONTH"

class CalendarOneDayDynamicController(
    val context: Context,
    val mcvCalendar: MaterialCalendarView,
    val listener: Listener
) {


    /**
     * Empty until the first day tap; after that it holds the tapped day as yyyy-MM-dd.
     */
    var selectedDate: String = ""
    /**
     * Month header text built by getCurrentMonthString on each month change; empty before the
     * first one.
     */
    var dateView = ""
    /**
     * Keys use the unpadded year-month form, so month 3 ends in -3. A key present here makes
     * onMonthChange report true. Duplicates may be added, which contains ignores.
     */
    private val currentMonthLoadedHolidayList = arrayListOf<String>()
    /**
     * Starts as today; after a month change it points at day 1 of the shown month, with the month
     * 1-based.
     */
    var selectedDay: Int
    var selectedMonth: Int
    var selectedYear: Int
    /**
     * A 1-based month from LocalDate, unlike the zero-based CalendarDay.month.
     */
    private val currentMonth: Int
    private val currentYear: Int

    init {
        val currentDate = LocalDate.now()
        currentMonth = currentDate.monthValue
        currentYear = currentDate.year
        selectedDay = currentDate.dayOfMonth
        selectedMonth = currentMonth
        selectedYear = currentYear
        // Seeds the list with today's month, so coming back to it reports it as already loaded.
        currentMonthLoadedHolidayList.add("$currentYear-$currentMonth")
        Timber.d("selectedDay: $selectedDay, selectedMonth: $selectedMonth, selectedYear: $selectedYear")
    }

    /**
     * onMonthChange's onlyUpdateDate is true when the year-month key is already in the
     * loaded-month list.
     */
    interface Listener {
        fun onDateSelected(date: CalendarDay)
        fun onMonthChange(date: String, onlyUpdateDate: Boolean)

    }


    /**
     * A null argument appears as the text null in the joined string. The string passes through
     * TimeUtil twice, first yyyy-MM-dd to yyyy-MM-dd and then to MMM yyyy, giving the text stored
     * in dateView.
     */
    fun getCurrentMonthString(year: Int?, month: Int?, date: Int?): String {
        val dateString = "$year-$month-$date"
        return TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM yyyy",
            TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", dateString)
        )
    }

    /**
     * Hides the calendar's private top bar, reached through reflection.
     * */
    fun hideTopBar() {
        try {
            // The private field is read by name; if getDeclaredField finds no such field it
            // throws, and the catch below only prints the trace.
            val field = MaterialCalendarView::class.java.getDeclaredField("topbar")
            field.isAccessible = true
            // The safe cast yields null when the field is not a LinearLayout, and then nothing is
            // hidden.
            val mTitleTextView = field.get(mcvCalendar) as? LinearLayout
            mTitleTextView?.gone()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * initCalendar
     * This method use to initialise the calendar
     * */
    fun initCalendar() {
        // Month and weekday labels come from app string arrays instead of the library defaults.
        val monthTitleFormatter: TitleFormatter = MonthArrayTitleFormatter(
            context.resources.getTextArray(R.array.custom_months)
        )
        mcvCalendar.setTitleFormatter(monthTitleFormatter)
        mcvCalendar.setWeekDayFormatter(ArrayWeekDayFormatter(
            context.resources.getTextArray(R.array.custom_weekdays)))

        // These decorators are added before any from setHolidaysAndBookings, so the later
        // AvailableDayDecorator can re-enable days that FutureDisableDayDecorator disabled.
        mcvCalendar.addDecorator(SelectorDecorator(context))
        mcvCalendar.addDecorator(EventPassedDayDecorator(context))
        mcvCalendar.addDecorator(FutureDisableDayDecorator(context))


        mcvCalendar.setOnDateChangedListener { _, date, _ ->
            // The listener reads the picked day back as selectedDate (yyyy-MM-dd; CalendarDay.month is zero-based).
            selectedDate = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd", "${date.year}-${date.month + 1}-${date.day}")
            listener.onDateSelected(date)
        }
        mcvCalendar.setOnMonthChangedListener { _, date ->
            // The month shown from its first day is what a dates-availability fetch asks for next.
            selectedDay = 1
            selectedMonth = date.month + 1
            selectedYear = date.year
            // Uses the same unpadded format as the init key; loadedMonthYearString given to
            // setHolidaysAndBookings must match it for the contains check to hit.
            val monthYear = "${date.year}-${date.month + 1}"
            dateView = getCurrentMonthString(date.year, date.month + 1, date.day)
            listener.onMonthChange(monthYear, currentMonthLoadedHolidayList.contains(monthYear))
        }

    }

    /**
     * Sorts a month's availability entries into holiday, available and partially booked days and
     * adds a decorator for each group. Decorators from earlier calls stay on the calendar
     * alongside the new ones.
     */
    fun setHolidaysAndBookings(
        loadedMonthYearString: String?,
        datesAvailabilityList: ArrayList<AmenityDateAvailabilityResponse.DateAvailabilityDetail>?
    ) {
        // A null month string still decorates the days, but onMonthChange will keep reporting that
        // month as not loaded.
        loadedMonthYearString?.let { currentMonthLoadedHolidayList.add(it) }
        val holidayDateList = arrayListOf<CalendarDay>()
        val availableDays = arrayListOf<CalendarDay>()
        val partiallyBooked = arrayListOf<CalendarDay>()
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", LocaleHelper.getAppLocale())

        // A null list adds only an empty HolidayDecorator.
        datesAvailabilityList?.forEach { dateAvailability ->
            try {
                // Entries with a null date are skipped.
                dateAvailability.date?.let { dateStr ->
                    val date = simpleDateFormat.parse(dateStr)

                    // Holiday wins over the percentage, so a holiday with 0 reserved counts only
                    // as a holiday. Exactly 0 means available; any other value, 100 included, goes
                    // to partially booked.
                    when {
                        dateAvailability.isHoliday -> {
                            holidayDateList.add(CalendarDay.from(date))
                        }
                        dateAvailability.reservedPercentage == 0 -> {
                            availableDays.add(CalendarDay.from(date))
                        }
                        else -> {
                            partiallyBooked.add(CalendarDay.from(date))
                        }
                    }
                }
            } catch (e: Exception) {
                // A date that fails to parse drops only that entry, and the loop goes on.
                e.printStackTrace()
            }
        }


        mcvCalendar.addDecorator(HolidayDecorator(context, holidayDateList))
        // Empty groups add no decorator.
        if (availableDays.isNotEmpty()) {
            mcvCalendar.addDecorator(AvailableDayDecorator(context, availableDays))
        }

        if (partiallyBooked.isNotEmpty()) {
            mcvCalendar.addDecorator(PartiallyBookedDayDecorator(context, partiallyBooked))
        }
    }

    /**
     * switchCalenderMode
     * Check showWeekMode is true of false
     * if true then change week mode
     * else change month mode
     * */
    fun switchCalenderMode(showWeekMode: Boolean = true) {
        // Both modes make Sunday the first weekday; only the display mode differs, with weeks as
        // the default.
        if (showWeekMode) {
            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).setCalendarDisplayMode(
                CalendarMode.WEEKS
            ).commit()
        } else {
            mcvCalendar.state().edit().setFirstDayOfWeek(Calendar.SUNDAY).setCalendarDisplayMode(
                CalendarMode.MONTHS
            ).commit()
        }
    }


}
