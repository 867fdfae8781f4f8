/*
 * Colours days lying before the same clock time yesterday with residentTomatoTwo and disables
 * them. The threshold is computed afresh on every shouldDecorate call from the current time.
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

class PassedDayDecorator(private val context: Context) : DayViewDecorator {
    // Days before this time yesterday are treated as passed
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val yesterday = Calendar.getInstance()
        yesterday.add(Calendar.DAY_OF_YEAR, -1)
        // Example: run at 10:00 on the 15th, the threshold is 10:00 on the 14th. Any day whose
        // calendar time is earlier is decorated. Whether the 14th itself matches depends on the
        // time held in day.calendar.
        return yesterday.after(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.residentTomatoTwo)))
        view.setDaysDisabled(true)
    }

}
