/*
 * Shows days already booked for check-in in the passed-date colour. Unlike HolidayDecorator,
 * decorate adds only the colour span and does not disable these days.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class ReservationCheckInBookedDecorator(
    checkInBookedList: ArrayList<CalendarDay>, private val context: Context, var isDisabled: Boolean = true
) :
    DayViewDecorator {

    /**
     * Copied into a HashSet so shouldDecorate, called for each visible day, is a hash lookup
     * instead of a list scan.
     */
    private val dates: HashSet<CalendarDay> = HashSet(checkInBookedList)
    override fun shouldDecorate(day: CalendarDay): Boolean {

        return (day in dates)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.passed_date_color
                )
            )
        )
    }

}
