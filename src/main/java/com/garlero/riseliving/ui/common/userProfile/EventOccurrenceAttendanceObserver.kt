/*
 * Handles one RSVP response on EventDetailsFragment. It hides the action loader tagged with the
 * response's occurrence id and collects the matching occurrence from the list and from the current
 * selection. It clears their in-progress flag and, when no error came back, moves them to the
 * returned attendance. Then it shows any error and refreshes the list and the recurring status.
 */
package com.garlero.riseliving.ui.common.userProfile

import android.annotation.SuppressLint
import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment
import com.garlero.riseliving.ui.common.events.list.model.EventOccurrence

/**
 * The RSVP result of one occurrence in EventDetailsFragment (classId 2): the occurrence the
 * response names leaves its in-progress state and, on success, takes the new answer and count.
 */
class EventOccurrenceAttendanceObserver(private val receiver: Any, private val classId: Int) : Observer<Any?> {
    @SuppressLint("NotifyDataSetChanged")
    override fun onChanged(value: Any?) {
        // A null value ends the call with no change.
        val response = value as EventActionUpdateResponse? ?: return
        with(receiver as EventDetailsFragment) {
            if (binding?.pbActionLoader?.tag == response.eventOccurrenceId) {
                binding?.pbActionLoader?.gone()
            }
            val occurrences = mutableListOf<EventOccurrence>()
            eventOccurrenceList.firstOrNull { it.id == response.eventOccurrenceId }?.let { occurrences.add(it) }
            // The list entry and the selected occurrence can be the same object. The identity
            // check keeps it from being updated twice, which would move attendingCount by 2.
            currentSelectedOccurrence?.takeIf { it.id == response.eventOccurrenceId && occurrences.none { o -> o === it } }
                ?.let { occurrences.add(it) }
            val attending = response.eventAttendanceStatus == 1
            occurrences.forEach { occurrence ->
                occurrence.isRequestInProgress = false
                // Skipping an unchanged status keeps repeated responses harmless:
                // eventAttendanceStatus 1 with isRsvp already true leaves attendingCount as it is.
                if (response.errorMessage.isNullOrEmpty() && occurrence.isRsvp != attending) {
                    occurrence.isRsvp = attending
                    occurrence.attendingCount += if (attending) 1 else -1
                }
            }
            if (!response.errorMessage.isNullOrEmpty()) {
                showErrorSnackBarWithAction(response.errorMessage)
            }
            eventOccurrenceAdapter?.notifyDataSetChanged()
            checkRecurringEventAttendanceStatus()
        }
    }
}
