/*
 * Marks holidays by weekday and by exact date, colouring them residentTomatoTwo and disabling
 * them. A day qualifies when its Calendar DAY_OF_WEEK value is in holidays or, if specific dates
 * were given, when its date equals one of them.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Calendar

import timber.log.Timber

class HolidaysDecorator(
    val holidays: ArrayList<Int>,
    specificHolidays: Collection<CalendarDay>?,
    val context: Context
) : DayViewDecorator {

    val specificWorkingDays: HashSet<CalendarDay>?

    init {
        // A null or empty collection is stored as null, so shouldDecorate then checks weekdays
        // only.
        specificWorkingDays = if (specificHolidays.isNullOrEmpty()) {
            null
        } else {
            HashSet(specificHolidays)
        }
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Logs the date and weekday on every call.
        Timber.d("day ${day.date}")
        Timber.d("DAY_OF_WEEK ${day.calendar.get(Calendar.DAY_OF_WEEK)}")

        val specificDays = specificWorkingDays
        val holidays = holidays
        val dayOfWeek = day.calendar.get(Calendar.DAY_OF_WEEK)

        return if (specificDays == null) {
            holidays.any { it == dayOfWeek }
        } else {
            if (holidays.any { it == dayOfWeek }) {
                true
            } else {
                // Exact equality of the date values; a weekday match has already returned true,
                // e.g. weekday 1 in holidays decorates every Sunday whatever the set holds.
                specificDays.any { it.date == day.date }
            }
        }
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }
}
