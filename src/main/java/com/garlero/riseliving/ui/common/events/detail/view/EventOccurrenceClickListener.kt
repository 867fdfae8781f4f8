/*
 * Applies a tapped occurrence from eventOccurrenceList as the fragment's current selection, then
 * refreshes its attendance status and date.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.events.listener.OnRecyclerItemClickListener

/**
 * Class - EventOccurrenceClickListener
 * Used to handle click events on event occurrence
 */
class EventOccurrenceClickListener(private val fragment: EventDetailsFragment): OnRecyclerItemClickListener {
    override fun onItemClick(position: Int) {
        if(position<0 || position >= fragment.eventOccurrenceList.size){
            return
        }
        // It is stored before the two calls, so any read of currentSelectedOccurrence inside them
        // sees the new occurrence.
        fragment.currentSelectedOccurrence = fragment.eventOccurrenceList[position]
        fragment.checkRecurringEventAttendanceStatus()
        fragment.setEventOccurrenceDate()
    }
}
