/*
 * Gives every calendar day the calendar_day_selector drawable as its selection background.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(
    context: Context
) : DayViewDecorator {

    val selector: Drawable?

    init {
        // Loaded once at construction and shared by all days; it may be null if the resource
        // cannot be loaded.
        selector = ContextCompat.getDrawable(context, R.drawable.calendar_day_selector)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade) {
        // A null drawable leaves the day's selection drawable unset.
        selector?.let { view.setSelectionDrawable(it) }
    }
}
