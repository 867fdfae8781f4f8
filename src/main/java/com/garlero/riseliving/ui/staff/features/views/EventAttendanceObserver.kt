/*
 * Handles the result of an RSVP request for EventDetailsFragment, which is passed in as receiver;
 * if receiver is anything else, the cast throws. A null value is ignored. Otherwise the action
 * loader is hidden. On success the event's attendance and RSVP state are updated from the
 * response, saved asynchronously and redrawn. On error a snackbar is shown and the unchanged event
 * is redrawn.
 */
package com.garlero.riseliving.ui.staff.features.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.events.detail.model.EventActionUpdateResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment

/**
 * The RSVP result of a one-off event in EventDetailsFragment (classId 1): the answer is recorded in
 * the event, saved and shown again.
 */
class EventAttendanceObserver(private val receiver: Any, private val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as EventActionUpdateResponse? ?: return
        with(receiver as EventDetailsFragment) {
            binding?.pbActionLoader?.gone()
            val event = eventDetail
            if (response.errorMessage.isNullOrEmpty() && event != null) {
                event.updateAttendanceStatus(context, response.eventAttendanceStatus, dataManager)
                event.checkRsvpUsersEvent(context, dataManager.userId)
                dbHelper.saveObjectToDBAsync(event)
                setEventDetails(true)
            } else {
                showErrorSnackBarWithAction(response.errorMessage)
                setEventDetails(true)
            }
        }
    }
}
