/*
 * Calendar decorator that marks days before today by drawing their numbers in the inactive text
 * color.
 */
package com.garlero.riseliving.ui.staff.reservations.filters

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

class PassedDayEnableDayDecorator(val context: Context) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        // The cutoff is this moment minus one day, and each day is compared at its start. At 10:00
        // the cutoff is 10:00 yesterday, so yesterday's midnight is earlier and gets decorated,
        // while today's midnight is not.
        return calendar.after(day.calendar)
    }

    /**
     * The span changes only the text color, not whether the day can be picked.
     */
    override fun decorate(view: DayViewFacade) {
        view.addSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.inactiveTabTextColor
                )
            )
        )
    }
}
