package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Shows all the property's locations under the location field.
 */
class LocationClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.edLocation.showDropDown()
    }
}
