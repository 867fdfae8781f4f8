/*
 * Applies the picked category: it stores the label, sets categoryIndex to the position plus two,
 * and hides the staff and safety fields. It shows them again only for position 2, which gives
 * categoryIndex 4, the value for which the submit listener sends staffId.
 */
package com.garlero.riseliving.ui.staff.addActivity

import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class SelectCategoryListener (
    private val activity: ActivityAddActivity
) : PickerCategoryfragment.FragmentListener {
    override fun onSetValue(value: String, pos: Int) {
        activity.binding.tvCategoryAddActivity.text = value
        activity.categoryIndex = pos + 2
        activity.binding.etCorrectiveAction.gone()
        activity.binding.etUnsafe.gone()
        activity.binding.llStaff.gone()
        if (pos == 2) {
            activity.binding.llStaff.visible()
            activity.binding.etCorrectiveAction.visible()
            activity.binding.etUnsafe.visible()
        }
    }
}
