/*
 * Calendar day decorator: shouldDecorate picks days whose calendar value lies before the current
 * moment, and decorate gives those days the primary text colour while keeping them enabled.
 */
package com.garlero.riseliving.ui.staff.packagesList.decorator

import android.content.Context
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.garlero.riseliving.R
import java.util.Calendar

class PackagePassedDecorator(val context: Context): DayViewDecorator {

    override fun shouldDecorate(day: CalendarDay): Boolean {
        return Calendar.getInstance().run {
            add(Calendar.DAY_OF_YEAR, 0)
            // True when now is later than the day's calendar value, so earlier days match.
            after(day.calendar)
        }
    }

    override fun decorate(view: DayViewFacade) {
        view.run {
            addSpan(ForegroundColorSpan(ContextCompat.getColor(context, R
                .color.textColorPrimary)))
            setDaysDisabled(false)
        }
    }
}
