/*
 * Stores the picked count in the days, weeks or months field, chosen by the activity's
 * customRepeatType (1, 2 or 3), then shows the picker's label.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import com.garlero.riseliving.ui.resident.events.addEvent.fragments.PickerHowLongRepeatFragment

class NewEventActivityHowLongRepeatFragmentListener(private val activity: NewEventActivity) : PickerHowLongRepeatFragment.FragmentListener {

    override fun onSetValue(value: String, code: Int) {
        // Any other type stores nothing, but the label is still updated.
        when (activity.customRepeatType) {
            1 -> activity.repeatingDays = code
            2 -> activity.repeatingWeeks = code
            3 -> activity.repeatingMonth = code
        }
        activity.binding.tvHowLongRepeat.text = value
    }
}
