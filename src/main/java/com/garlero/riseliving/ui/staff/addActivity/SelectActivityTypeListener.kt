/*
 * Applies the type chosen in the picker: the incident label shows the incident sections and sets
 * typeActivity to 1, while any other value sets 0 and restores the normal layout.
 */
package com.garlero.riseliving.ui.staff.addActivity

import com.garlero.riseliving.R

class SelectActivityTypeListener (
    private val activity: ActivityAddActivity
) : PickerTypeActivityFragment.FragmentListener {
    override fun onSetValue(value: String) {
        activity.binding.tvActivityType.text = value
        if (value == activity.resources?.getString(R.string.activity_incident)) {
            activity.switchToIncident()
            activity.typeActivity = 1
        } else {
            activity.typeActivity = 0
            activity.switchToNormal()
        }
    }
}
