/*
 * Routes two kinds of callback through one object whose `target` is cast to whatever each callback
 * needs. A calendar date selection treats `target` as a `LifeStartScheduleFragment`, while a task
 * success treats it as a function that takes the result. Each instance therefore fits only the
 * callback that matches what it was built with.
 */
package com.garlero.riseliving.ui.util.data

import com.google.android.gms.tasks.OnSuccessListener
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.resident.burbank.list.SectionWithName
import com.garlero.riseliving.ui.resident.concierge.lifeStart.LifeStartScheduleFragment
import com.garlero.riseliving.utils.DateUtils

class DateSelectionAndSuccessListener(
    private val target: Any
) : OnDateSelectedListener, OnSuccessListener<Any> {

    /** Hides the calendar and scrolls the schedule to the section of the selected date. */
    override fun onDateSelected(widget: MaterialCalendarView, day: CalendarDay, selected: Boolean) {
        with(target as LifeStartScheduleFragment) {
            binding.mcvCalendar.gone()
            // The date is formatted as "yyyy-MM-dd" and compared as a string, so a tap on 5 March
            // 2024 looks for a section dated "2024-03-05". The first match wins. With no match
            // nothing scrolls, but the calendar stays hidden.
            val sectionWithNameData: SectionWithName? = sectionsWithNameList.find { sectionItem ->
                sectionItem.date == DateUtils.getDateToFormat("yyyy-MM-dd", day.date)
            }
            sectionWithNameData?.let { sectionItem ->
                val position = sectionItem.position
                // The section's position is used as a child index of `rvData`, and that child's
                // `y` becomes the vertical offset for the nested scroll view.
                val positionView = binding.rvData.getChildAt(position)
                val y = positionView.y
                binding.neestedScroll.smoothScrollTo(0, y.toInt())
            }
        }
    }

    override fun onSuccess(result: Any?) = (target as (Any?) -> Unit).invoke(result)
}
