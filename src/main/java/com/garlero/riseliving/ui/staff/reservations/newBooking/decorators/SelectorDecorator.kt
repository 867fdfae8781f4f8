/*
 * Gives every calendar day the same selection background, chosen once from calendarTypeEnum.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class SelectorDecorator(context: Context, val calendarTypeEnum: String="OTHER") : DayViewDecorator {

    /**
     * Only "PACKAGE" picks the package full-day background. Every other value uses the plain
     * full-day selector.
     */
    private val selector: Drawable? = ContextCompat.getDrawable(
        context,
        if (calendarTypeEnum == "PACKAGE") R.drawable.package_calendar_day_selector_fullday_bg else R.drawable.calendar_day_selector_foolday,
    )

    override fun shouldDecorate(day: CalendarDay): Boolean {
        // Returning true applies the selector to all days, whatever their date or booking state.
        return true
    }

    override fun decorate(view: DayViewFacade) {
        // A null drawable leaves each day's selection background unchanged.
        selector?.let { view.setSelectionDrawable(it) }
    }
}
