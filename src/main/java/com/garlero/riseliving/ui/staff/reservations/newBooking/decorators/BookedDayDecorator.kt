/*
 * Marks each day in a fixed set with the residentSquash colour and, while isDisabled stays true,
 * disables it. Membership in a set built at construction decides which days shouldDecorate
 * accepts.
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
 * The default of isDisabled is true, so callers must pass false to keep these days selectable.
 */
class BookedDayDecorator(dates: Collection<CalendarDay>, private val context: Context,var isDisabled: Boolean = true) :DayViewDecorator{

    /**
     * A HashSet copy gives constant-time lookups. Repeated days count once, and edits to the
     * original collection after construction have no effect.
     */
    private val dates: HashSet<CalendarDay> = HashSet(dates)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view : DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.residentSquash)))
        view.setDaysDisabled(isDisabled)
    }
}
