/*
 * Drives a seven-column grid of days 1 to 31 as a single-choice picker and writes the chosen value
 * into a VisitInfo. initCalendar must run first: it rebuilds dayList, attaches the adapter and
 * installs the click handler. clearDay and setDayInMonth only change dayList and refresh that
 * adapter.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.widget.AdapterView
import android.widget.GridView

import com.garlero.riseliving.models.common.VisitInfo

import java.util.ArrayList

class MonthlyPickerController(var context: Context) {
    /**
     * Zero-based index of the selected cell, so 0 means day 1; clearDay also resets it to 0.
     */
    var dayOfMonth = 0
    var dayList: ArrayList<Day> = ArrayList()
    private var monthAdapter: DayOnCalendarAdapter? = null

    fun clearDay() {
        for (day in dayList) {
            day.state = false
        }
        dayOfMonth = 0
        monthAdapter?.notifyDataSetChanged()
    }

    fun clearGridView(daySelector: GridView) {
        daySelector.adapter = null
    }

    fun initCalendar(daySelector: GridView, visitInfo: VisitInfo) {
        val dayOfMonthList: MutableList<String> = mutableListOf()
        for (i in 1..31) {
            dayOfMonthList.add(i.toString())
        }
        if (dayList.isNotEmpty()) {
            dayList.clear()
        }
        for (day: String in dayOfMonthList) dayList.add(Day(day, false))
        monthAdapter = DayOnCalendarAdapter(context, dayList)
        daySelector.adapter = monthAdapter
        daySelector.numColumns = 7
        // Every flag is cleared before one is set, which keeps a single selection. The value
        // stored in visitInfo is zero-based, so tapping the cell showing 15 stores "14".
        daySelector.onItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
                for (day in dayList) day.state = false
                dayOfMonth = position
                visitInfo.dayOfMonth = dayOfMonth.toString()
                dayList[position].state = !dayList[position].state
                monthAdapter?.notifyDataSetChanged()
            }
    }

    fun setDayInMonth(day: Int) {
        // Accepts indices 0 to 30, matching the 31 cells. It does not clear an earlier selection,
        // and it needs initCalendar to have filled dayList first.
        if (day >= 0 && day < 31) {
            dayOfMonth = day
            dayList[dayOfMonth].state = true
            monthAdapter?.notifyDataSetChanged()
        }
    }
}
