/*
 * Styles the first day of a selected range: the single day whose date equals leftDate gets
 * leftDrawable as its selection background and theme-coloured text. ReservationRangeDayDecorator
 * builds it from the first selected date.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

import java.util.Date

class RangeSelectionLeftDecorator(
    private val context: Context,
    private val leftDate: Date,
    private val leftDrawable: Drawable
) : DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Matches by Date.equals, which compares exact milliseconds, so leftDate must carry the
        // same instant the calendar uses for that day.
        return leftDate == day.date
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(leftDrawable)
        view.addSpan(
            ForegroundColorSpan(
                ContextCompat.getColor(
                    context,
                    R.color.defaultThemeColor
                )
            )
        )
    }
}
