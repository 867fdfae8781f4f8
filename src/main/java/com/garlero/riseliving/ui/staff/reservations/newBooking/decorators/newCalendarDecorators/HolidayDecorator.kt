/*
 * Colours a fixed set of days in the passed-date colour and, unless isDisabled is false, disables
 * them; the calendar asks shouldDecorate for each day and styles only the matches.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class HolidayDecorator(private val context: Context, dates: Collection<CalendarDay>, var isDisabled: Boolean = true) :
    DayViewDecorator {
    /**
     * Copied into a HashSet, so each lookup is a hash check and later edits to the caller's
     * collection are not seen.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return (day in dates)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
        view.setDaysDisabled(isDisabled)
    }
}
