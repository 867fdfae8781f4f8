package com.garlero.riseliving.ui.staff.addActivity

import android.view.View

/**
 * Opens the incident category picker on the chosen category (categoryIndex is stored two higher
 * than the picker position, 0 while none is chosen).
 */
class CategoryClickListener(
    private val activity: ActivityAddActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val picker = PickerCategoryfragment(if (activity.categoryIndex >= 2) activity.categoryIndex - 2 else 0)
        picker.setListener(SelectCategoryListener(activity))
        picker.show(activity.supportFragmentManager, PickerCategoryfragment.TAG)
    }
}
