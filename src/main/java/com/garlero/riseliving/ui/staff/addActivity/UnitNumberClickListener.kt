package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Shows all the property's units under the unit field.
 */
class UnitNumberClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.binding.etUnitNumber.showDropDown()
    }
}
