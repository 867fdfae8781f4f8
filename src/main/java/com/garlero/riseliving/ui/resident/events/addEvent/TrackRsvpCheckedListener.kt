/*
 * Shows the track-RSVP and send-email rows of NewEventActivity when checked and hides both when
 * unchecked, then recomputes the max-count visibility.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class TrackRsvpCheckedListener(private val activity: NewEventActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.llTrackRSVP.visible()
            activity.binding.llSEndEmail.visible()
        } else {
            activity.binding.llSEndEmail.gone()
            activity.binding.llTrackRSVP.gone()
        }
        // Called in both cases, after the rows are toggled.
        activity.setRsvpTrackMaxCountVisibility()
    }
}
