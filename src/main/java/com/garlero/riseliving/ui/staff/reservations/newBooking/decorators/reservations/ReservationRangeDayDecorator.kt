/*
 * Draws a selected date range on a MaterialCalendarView with up to three decorators: first day,
 * inner days and last day. Each applyForSelection removes the decorators from the previous call,
 * adds new ones and stores them for the next removal.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.reservations

import android.content.Context
import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.MaterialCalendarView

import java.util.Date

class ReservationRangeDayDecorator(
    var context: Context,
    private val leftDrawable: Drawable?,
    private val middleDrawable: Drawable?,
    private val rightDrawable: Drawable?
) {
    /**
     * Decorators added by the last applyForSelection; clear removes exactly these.
     */
    private var previousDecorators: List<DayViewDecorator> = emptyList()

    fun applyForSelection(calendar: MaterialCalendarView, selectedDates: List<Date>) {
        clear(calendar)
        // selectedDates must not be empty, because first() throws on an empty list. The ends are
        // taken by list position, not by date.
        val firstDay = selectedDates.first()
        val lastDay = selectedDates.last()
        // Selected days other than the first and last one
        val middleDays = selectedDates.subtract(listOf(firstDay, lastDay).toSet())
        val decorators = mutableListOf<DayViewDecorator>()

        // A null drawable just leaves out that part of the range styling.
        if (leftDrawable != null) {
            decorators.add(
                RangeSelectionLeftDecorator(
                    context,
                    firstDay,
                    leftDrawable
                )
            )
        }
        if (middleDrawable != null) {
            decorators.add(
                RangeSelectionMiddleDecorator(
                    context,
                    middleDays,
                    middleDrawable
                )
            )
        }
        if (rightDrawable != null) {
            decorators.add(
                RangeSelectionRightDecorator(
                    context,
                    lastDay,
                    rightDrawable
                )
            )
        }
        calendar.addDecorators(decorators)
        previousDecorators = decorators
    }

    fun clear(calendar: MaterialCalendarView) {
        for (decorator in previousDecorators) {
            calendar.removeDecorator(decorator)
        }
    }
}
