/*
 * Puts a full-day selection background on exactly two days, the first and last of a range. A
 * caller sets them through addFirstAndLast. The calendar then picks them up through shouldDecorate
 * the next time it evaluates decorators. Until addFirstAndLast is called, the list is empty and no
 * day is decorated.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class RangeDayDecorator(context: Context, val calendarTypeEnum: String="OTHER") : DayViewDecorator {

    /**
     * The drawable is fixed at construction. Only the exact string "PACKAGE" selects the package
     * background. Any other value, including the default "OTHER", uses the between-day background.
     */
    private val drawable: Drawable? = ContextCompat.getDrawable(
        context,
        if (calendarTypeEnum == "PACKAGE") R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday_between,
    )
    private val list: ArrayList<CalendarDay> = ArrayList()


    /**
     * Clearing first makes each call replace the previous range. If first equals last, both
     * entries are the same day, and that single day matches.
     */
    fun addFirstAndLast(first: CalendarDay, last: CalendarDay) {
        list.clear()
        list.add(first)
        list.add(last)
    }

    /**
     * Only the two endpoints match. Days between them are not decorated by this class.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return list.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        drawable?.let { view.setSelectionDrawable(it) }
    }
}
