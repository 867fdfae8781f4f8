/*
 * Colours every day from a fixed set with the residentTomatoTwo colour and, while isDisabled stays
 * true, makes those days unselectable. The calendar asks shouldDecorate for each day and applies
 * decorate to the days that match.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

/**
 * isDisabled is a var that decorate reads, so a change only shows the next time the calendar
 * applies its decorators.
 */
class BookedDayBlockDecorator(dates: Collection<CalendarDay>, private val context: Context,var isDisabled: Boolean = true) :DayViewDecorator{

    /**
     * Copied into a HashSet once, so duplicate days collapse, lookups use CalendarDay equality,
     * and later changes to the caller's collection are not seen.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view : DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.residentTomatoTwo)))
        view.setDaysDisabled(isDisabled)
    }
}
