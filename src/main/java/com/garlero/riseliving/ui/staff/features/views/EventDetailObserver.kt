/*
 * Handles the event detail response for EventDetailsFragment; receiver must be that fragment, or
 * the cast throws. A null value is ignored. isServerDataLoaded is set whether the call succeeded
 * or not. Only a response with no error message and with event data replaces eventDetail.
 * Otherwise pbLoader is hidden and the error is shown in a snackbar.
 */
package com.garlero.riseliving.ui.staff.features.views

import androidx.lifecycle.Observer
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.common.events.detail.model.EventDetailResponse
import com.garlero.riseliving.ui.common.events.detail.view.EventDetailsFragment

/**
 * The event detail response of EventDetailsFragment (classId 1): the server's event replaces the
 * shown one, or the error is shown.
 */
class EventDetailObserver(private val receiver: Any, private val classId: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val response = value as EventDetailResponse? ?: return
        with(receiver as EventDetailsFragment) {
            isServerDataLoaded = true
            val event = response.eventData
            if (response.errorMessage.isNullOrEmpty() && event != null) {
                eventDetail = event
                setEventDetails()
            } else {
                binding?.pbLoader?.gone()
                showErrorSnackBarWithAction(response.errorMessage)
            }
        }
    }
}
