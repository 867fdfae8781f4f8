/*
 * Greys out and disables each day whose calendar timestamp lies after the moment shouldDecorate
 * runs. A fresh Calendar is taken on every call, so which days count as future moves with the
 * clock.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

class FutureDayDecorator(private val context: Context) : DayViewDecorator{
    // Days after the current moment are treated as future days
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val futureday = Calendar.getInstance()
        futureday.add(Calendar.DAY_OF_YEAR, 0)
        // before compares full timestamps, including time of day. For today's date, the result
        // depends on the time held in day.calendar, not only on its date.
        return futureday.before(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.inactiveTabTextColor)))
        // Disabling here is unconditional, unlike the booked-day decorators, which make it
        // optional.
        view.setDaysDisabled(true)
    }

}
