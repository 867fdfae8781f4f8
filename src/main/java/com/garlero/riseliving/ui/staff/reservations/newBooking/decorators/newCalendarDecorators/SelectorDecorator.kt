/*
 * Applies to every calendar day: each one gets the same selection background drawable and a white
 * text colour span.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators.newCalendarDecorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(private val context: Context) : DayViewDecorator {
    /**
     * Loaded once at construction and may be null; in that case decorate only adds the white text
     * span.
     */
    private val selector: Drawable? =
        ContextCompat.getDrawable(context, R.drawable.calendar_selector_bg_seconday_color)

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Always true, so decorate runs for all days, not just the selected one.
        return true
    }

    override fun decorate(view: DayViewFacade) {
        selector?.let { view.setSelectionDrawable(it) }
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)))
    }
}
