/*
 * Passes a repeat-mode pick on by putting its label in tvRepeat and handing its code to the
 * activity's setRepeatMode.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerRepeatFragment

class NewEventActivityRepeatFragmentListener(private val activity: NewEventActivity) : PickerRepeatFragment.FragmentListener {

    override fun onSetValue(value: String, code: Int) {
        activity.binding.tvRepeat.text = value
        activity.setRepeatMode(code)
    }
}
