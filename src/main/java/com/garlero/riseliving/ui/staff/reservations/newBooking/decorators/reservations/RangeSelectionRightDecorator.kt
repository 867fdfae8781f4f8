/*
 * Styles the last day of a selected range: the day whose date equals rightDate gets rightDrawable
 * and theme-coloured text. For a one-day selection rightDate equals the left end's date, so both
 * end decorators match that day.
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

class RangeSelectionRightDecorator(
    private val context: Context,
    private val rightDate: Date,
    private val rightDrawable: Drawable
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Exact Date equality, as in the left-end decorator.
        return rightDate == day.date
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(rightDrawable)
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
