/*
 * Styles the inner days of a selected range, meaning the selected dates other than the two ends,
 * with middleDrawable as selection background and theme-coloured text.
 * ReservationRangeDayDecorator supplies the set.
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

class RangeSelectionMiddleDecorator(
    private val context: Context,
    private val middleDates: Set<Date>,
    private val middleDrawable: Drawable
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Set lookup by Date equality; for a one- or two-day selection the set is empty and no day
        // matches.
        return middleDates.contains(day.date)
    }

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(middleDrawable)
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
