/*
 * Handles the calendar permission request result. With both permissions granted it resumes the
 * pending calendar action, and otherwise it shows a denied alert.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.Manifest
import androidx.activity.result.ActivityResultCallback
import com.garlero.riseliving.R
import com.garlero.riseliving.utils.Utils

class CalendarPermissionResultCallback(private val fragment: EventDetailsFragment) :
    ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(isGranted: Map<String, Boolean>) {
        // Both READ_CALENDAR and WRITE_CALENDAR must map to true. A missing key gives null, which
        // counts as denied.
        if (isGranted[Manifest.permission.READ_CALENDAR] == true &&
            isGranted[Manifest.permission.WRITE_CALENDAR] == true
        ) {
            // isEventAdd chooses between adding the event and only refreshing the calendar icon.
            if (fragment.isEventAdd) {
                fragment.addEventInCalendar()
            } else {
                fragment.updateCalendarIcon()
            }
        } else {
            fragment.context?.let {
                val alertTitle = it.resources.getString(R.string.permission_calender)
                Utils.showPermissionDeniedAlertBox(it, alertTitle)
            }
        }
    }
}
