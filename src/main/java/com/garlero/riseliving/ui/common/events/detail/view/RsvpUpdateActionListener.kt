/*
 * On confirm, it always calls updateEventAttendanceStatus with false, whatever the current
 * selection.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import com.garlero.riseliving.ui.common.dialogs.ActionAlertDialog

class RsvpUpdateActionListener (private val fragment: EventDetailsFragment):
    ActionAlertDialog.OnActionClickListener {
    override fun onActionClick() {
         fragment.updateEventAttendanceStatus(false)
    }
}
