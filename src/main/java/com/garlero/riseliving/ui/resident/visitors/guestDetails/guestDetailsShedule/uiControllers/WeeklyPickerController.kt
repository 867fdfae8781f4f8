/*
 * Drives a seven-column GridView that lets the user pick weekdays for a visit schedule. initWeekly
 * must run first: it rebuilds dayListWeek as seven unselected Day cells, Monday through Sunday,
 * binds them to a new DayOnCalendarAdapter and installs the tap listener. setDayInWeek then marks
 * cells from stored weekday names and clearDaysInWeek unselects them all. Both change the Day
 * objects the adapter holds and then redraw it with notifyDataSetChanged.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsShedule.uiControllers

import android.content.Context
import android.widget.GridView
import com.garlero.riseliving.R
import com.garlero.riseliving.models.common.VisitInfo
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.view.IssueOrWeekDayItemClickListener
import io.realm.RealmList

class WeeklyPickerController(var context: Context) {

    var weekDaysAdapter: DayOnCalendarAdapter? = null
    /**
     * The adapter holds this same list, so a state change here shows once notifyDataSetChanged
     * runs.
     */
    var dayListWeek: ArrayList<Day> = arrayListOf()
    var daysWeek: RealmList<String> = RealmList()

    fun clearDaysInWeek() {
        daysWeek.clear()
        for (day in dayListWeek) {
            day.state = false
        }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    fun clearGridView(daySelectorWeekly: GridView) {
        daySelectorWeekly.adapter = null
    }

    fun setDayInWeek(daysSelectedInAWeek: RealmList<String>) {
        val weekDays = context.resources.getStringArray(R.array.weekdays)
        for (i in weekDays.indices) {
            for (weekDayAndroid in daysSelectedInAWeek) {
                // Matching is by position: the name at index i of R.array.weekdays selects
                // dayListWeek[i], so that array must keep the Monday-first order used by
                // initWeekly and have no more than seven entries. A name that appears twice just
                // sets the same cell again.
                if (weekDayAndroid == weekDays[i]) dayListWeek[i].state = true
            }
        }
        weekDaysAdapter?.notifyDataSetChanged()
    }

    fun initWeekly(daySelectorWeekly: GridView, visitInfo: VisitInfo) {
        val weekLetters = listOf(
            context.resources.getString(R.string.common_weekday_abbreviation_monday),
            context.resources.getString(R.string.common_weekday_abbreviation_tuesday),
            context.resources.getString(R.string.common_weekday_abbreviation_wednesday),
            context.resources.getString(R.string.common_weekday_abbreviation_thursday),
            context.resources.getString(R.string.common_weekday_abbreviation_friday),
            context.resources.getString(R.string.common_weekday_abbreviation_saturday),
            context.resources.getString(R.string.common_weekday_abbreviation_sunday)
        )
        // Emptying the list before refilling keeps a repeated initWeekly at exactly seven cells
        // instead of adding a second week.
        if (dayListWeek.isNotEmpty()) dayListWeek.clear()
        for (weekDay in weekLetters) {
            dayListWeek.add(Day(weekDay, false))
        }
        // A new adapter is made on each call, so the field always points to the one the grid is
        // showing.
        weekDaysAdapter = DayOnCalendarAdapter(context, dayListWeek)
        daySelectorWeekly.adapter = weekDaysAdapter
        daySelectorWeekly.numColumns = 7
        // Each tap toggles its cell and rebuilds the visit's days from the cells picked.
        daySelectorWeekly.onItemClickListener = IssueOrWeekDayItemClickListener(this, visitInfo, 1)
    }
}
