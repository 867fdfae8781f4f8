/*
 * Colours the given days with R.color.residentSquash without touching their enabled state. That
 * state stays as other decorators, such as FutureDisableDayDecorator, left it.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class PartiallyBookedDayDecorator : DayViewDecorator {

    private val context: Context
    private val dates: Collection<CalendarDay>

    constructor(
        context: Context, dates: Collection<CalendarDay>
    ) {
        this.context = context
        this.dates = dates
    }


    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Only days equal to an entry of the passed collection match; an empty collection matches
        // none.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentSquash)))
    }
}
