/*
 * Marks the given days in the primary text colour and sets them enabled. A day matched here can
 * therefore be picked even where an earlier decorator such as FutureDisableDayDecorator disabled
 * it.
 */
package com.garlero.riseliving.ui.common.reservation.calendarController.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class  AvailableDayDecorator : DayViewDecorator {

    private val context: Context
    private val dates: Collection<CalendarDay>

    constructor(
        context: Context, dates: Collection<CalendarDay>
    ) {
        this.context = context
        this.dates = dates
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matching relies on CalendarDay equality, so only the exact days passed in are decorated.
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {

        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
        view.setDaysDisabled(false)
    }
}
