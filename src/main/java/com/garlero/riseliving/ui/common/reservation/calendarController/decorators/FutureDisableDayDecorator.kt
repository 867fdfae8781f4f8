/*
 * Greys out and disables days from today onward, judged against the clock at each check.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

/**
 * This decorator can be used to disable future dates than today's date.
 */
class FutureDisableDayDecorator(
    private val context: Context
) : DayViewDecorator {

    /**
     * Compares the moment one day before now with the day's calendar. At 10:00 on the 15th that
     * moment is 10:00 on the 14th, so with days taken at their start the 14th fails and the 15th
     * and later match.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return calendar.before(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.passed_date_color)))
        // Disabled days cannot be selected unless a later decorator re-enables them.
        view.setDaysDisabled(true)
    }
}
