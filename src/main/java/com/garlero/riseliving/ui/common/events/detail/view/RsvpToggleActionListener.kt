/*
 * On confirm, it sends true as the new attendance status only when the selected occurrence's
 * isRsvp is false. If isRsvp is true or null, or nothing is selected, it sends false.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class RsvpToggleActionListener (private val fragment: EventDetailsFragment):
    ActionAlertDialog.OnActionClickListener {
    override fun onActionClick() {
        fragment.updateEventOccurrenceAttendanceStatus(fragment.currentSelectedOccurrence?.isRsvp == false)
    }
}
