/*
 * Marks check-out days with the right partial-selection background and the primary text colour.
 * The constructor copies the given days into a set and loads the drawable once. shouldDecorate
 * then accepts only days in that set, and decorate styles all of them alike.
 */
package com.garlero.riseliving.ui.staff.reservations.newBooking.decorators

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R

class CheckOutBookedDecorator(checkOutBookedList : ArrayList<CalendarDay>, private val context: Context,var isDisabled:Boolean = true) :DayViewDecorator{

    /**
     * Built once from the list, so later edits to checkOutBookedList don't change which days
     * match.
     */
    private val dates: HashSet<CalendarDay> = HashSet(checkOutBookedList)
    /**
     * If the drawable lookup yields null, the selection background is left as it was and only the
     * colour span is added.
     */
    private val checkOutBookedBg: Drawable? = ContextCompat.getDrawable(context,R.drawable.calender_right_partial_selected_date)
    override fun shouldDecorate(day: CalendarDay): Boolean {
        return dates.contains(day)
    }

    override fun decorate(view : DayViewFacade) {
        checkOutBookedBg?.let { view.setSelectionDrawable(it) }
        view.addSpan(ForegroundColorSpan(ContextCompat.getColor(context,R.color.textColorPrimary)))
    }
}
