package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Opens the normal/incident picker on the current type; the choice comes back through
 * SelectActivityTypeListener.
 */
class ActivityTypeClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = PickerTypeActivityFragment(activity.typeActivity)
        picker.setListener(SelectActivityTypeListener(activity))
        picker.show(activity.supportFragmentManager, PickerTypeActivityFragment.TAG)
    }
}
