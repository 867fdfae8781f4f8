/*
 * Merges a page of event occurrences into EventDetailsFragment's eventOccurrenceList, which the
 * fragment's adapter displays. Before anything else, the in-progress flag is cleared and loader
 * rows are removed, so a failed call leaves no placeholder and another page can be requested.
 * After a successful page, the observer decides whether paging is done, keeps exactly one
 * occurrence selected, and refreshes the date and attendance status. In every case visibility is
 * rechecked and the adapter is redrawn.
 */
package com.garlero.riseliving.ui.staff.features.views

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrenceResponse

/**
 * A page of occurrences of a recurring event in EventDetailsFragment (classId 1): page 1 replaces
 * the list, later pages are appended; the selected occurrence is kept or the preselected one taken.
 */
class EventOccurrenceObserver(private val receiver: Any, private val classId: Int) : Observer<Any?> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Any?) {
        val response = value as EventOccurrenceResponse? ?: return
        with(receiver as EventDetailsFragment) {
            isEventOccurrenceFetchRequestInProgress = false
            eventOccurrenceList.removeAll { it.showLoading }
            if (response.errorMessage.isNullOrEmpty()) {
                val page = response.eventOccurrenceData?.eventOccurrenceList.orEmpty()
                if (numberOfPages == 1) {
                    eventOccurrenceList.clear()
                }
                eventOccurrenceList.addAll(page)
                val total = response.eventOccurrenceData?.occurrenceCount ?: 0
                // Example: with occurrenceCount 25, two pages of 10 give 20 and paging goes on,
                // while the next 5 make 25 and end it. An empty page also ends paging, and a
                // missing count counts as 0 and ends it at once.
                isEventOccurrenceLastPage = page.isEmpty() || eventOccurrenceList.size >= total
                // Order of preference: the occurrence already selected, matched by id; then one
                // the server marked as selected; then the first in the list.
                val selected = eventOccurrenceList.firstOrNull { it.id == currentSelectedOccurrence?.id }
                    ?: eventOccurrenceList.firstOrNull { it.isOccurrenceSelected }
                    ?: eventOccurrenceList.firstOrNull()
                // Compared by identity, so exactly one row ends up selected, or none when the list
                // is empty.
                eventOccurrenceList.forEach { it.isOccurrenceSelected = it === selected }
                currentSelectedOccurrence = selected
                setEventOccurrenceDate()
                checkRecurringEventAttendanceStatus()
            } else {
                showErrorSnackBarWithAction(response.errorMessage)
            }
            checkOccurrenceVisibility()
            eventOccurrenceAdapter?.notifyDataSetChanged()
        }
    }
}
