/*
 * Flips the selected state of the tapped weekday in dayListWeek and has the adapter redraw.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.view.View
import android.widget.AdapterView

class NewEventActivityWeekDayClickListener(private val activity: NewEventActivity) : AdapterView.OnItemClickListener {
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // A position outside the list is ignored, so no index error is thrown.
        if (position >= 0 && position < activity.dayListWeek.size) {
            activity.dayListWeek[position].state = !activity.dayListWeek[position].state
            activity.weekDaysAdapter?.notifyDataSetChanged()
        }
    }
}
