/*
 * Disables every calendar day before today so that past days cannot be picked.
 */
package com.garlero.riseliving.ui.resident.events.decorators

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

import java.util.Calendar

class PassedDayDecorator : DayViewDecorator {

  override fun shouldDecorate(day: CalendarDay): Boolean {
    val date = Calendar.getInstance()
    // If now is 10:00 on day N, the cutoff is 10:00 on day N-1, so day N-1 at midnight is disabled
    // and day N stays enabled.
    date.add(Calendar.DAY_OF_YEAR, -1)
    return date.after(day.calendar)
  }

  override fun decorate(view: DayViewFacade) {
    view.setDaysDisabled(true)
  }
}
