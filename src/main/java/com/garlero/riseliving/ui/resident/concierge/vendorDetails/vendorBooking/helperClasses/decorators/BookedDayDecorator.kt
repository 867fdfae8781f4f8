/*
 * Colours every day found in a given set with residentSquash and leaves those days selectable; the
 * calendar asks shouldDecorate per day and calls decorate for the matches.
 */
package com.garlero.riseliving.ui.resident.concierge.vendorDetails.vendorBooking.helperClasses.decorators

import android.content.Context
import android.text.style.ForegroundColorSpan

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class BookedDayDecorator(
    dates: Collection<CalendarDay>,
    val context: Context
): DayViewDecorator {

    val dates: HashSet<CalendarDay>

    init {
        // Copying into a HashSet gives constant-time lookups, and later changes to the passed
        // collection are not seen.
        this.dates = HashSet(dates)
    }

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view: DayViewFacade) {
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.residentSquash)))
    }
}
