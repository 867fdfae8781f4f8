/*
 * Recomputes the RSVP max-count visibility in NewEventActivity whenever the compound button
 * changes, without using the new checked state.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton

class RsvpCheckedListener(private val activity: NewEventActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        activity.setRsvpTrackMaxCountVisibility()
    }
}
