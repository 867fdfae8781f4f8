package com.garlero.riseliving.ui.common.events.list.view.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.garlero.riseliving.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import java.util.Calendar

/**
 * Keeps today and the days after it selectable, in the primary text colour, beside
 * EventPassedDayDecorator, which greys out the days before.
 */
class EventFutureDayDecorator(
    private val context: Context
) : DayViewDecorator {

    /**
     * The counterpart of EventPassedDayDecorator's check: every day it leaves undecorated.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DAY_OF_YEAR, -1)
        return !calendar.after(day.calendar)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.textColorPrimary)))
        view.setDaysDisabled(false)
    }
}
