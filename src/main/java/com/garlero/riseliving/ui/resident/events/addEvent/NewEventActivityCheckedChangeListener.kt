/*
 * Switches the start and end date fields between the controller's all-day strings (when checked)
 * and its timed strings (when unchecked); with no controller, null is passed to setText.
 */
package com.garlero.riseliving.ui.resident.events.addEvent

import android.widget.CompoundButton

class NewEventActivityCheckedChangeListener(private val activity: NewEventActivity) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton?, isChecked: Boolean) {
        if (isChecked) {
            activity.binding.tvStartDate.setText(activity.timeDatePickerController?.startDateViewAllDay)
            activity.binding.tvEndDate.setText(activity.timeDatePickerController?.endtDateViewAllDay)
            // Returning here stops the timed strings from overwriting the all-day ones just set.
            return
        }
        activity.binding.tvStartDate.setText(activity.timeDatePickerController?.startDateView)
        activity.binding.tvEndDate.setText(activity.timeDatePickerController?.endtDateView)
    }
}
