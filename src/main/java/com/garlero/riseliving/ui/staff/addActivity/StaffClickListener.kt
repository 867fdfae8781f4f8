package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Shows the staff of the user's properties under the staff field.
 */
class StaffClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.etStaff.showDropDown()
    }
}
