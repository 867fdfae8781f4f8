/*
 * Puts a small blue dot under the calendar days that have events; the calendar checks each day
 * with shouldDecorate and applies decorate to the matching ones.
 */
package com.garlero.riseliving.ui.resident.events.decorators

import android.content.Context

import androidx.core.content.ContextCompat

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan
import com.garlero.riseliving.R

class EventsDayDecorator(dates: Collection<CalendarDay>, private val context: Context) : DayViewDecorator {

  /**
   * Copying into a hash set makes each per-day lookup quick, and later changes to the caller's
   * collection do not change which days get dots.
   */
  private val dates: HashSet<CalendarDay> = HashSet(dates)

  override fun shouldDecorate(day: CalendarDay): Boolean {
    return dates.contains(day)
  }

  override fun decorate(view: DayViewFacade) {
    // The 5f is the dot's radius.
    view.addSpan(DotSpan(5f, ContextCompat.getColor(context, R.color.blueTheme)))
  }
}
