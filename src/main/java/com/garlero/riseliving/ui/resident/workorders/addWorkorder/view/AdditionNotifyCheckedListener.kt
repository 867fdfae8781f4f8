/*
 * Keeps the additional-notify part of the work order form in step with its toggle: checking shows
 * the add button, the "to" label and the recipients list, and sets additionNotify on the request;
 * unchecking hides them and clears it.
 */
package com.garlero.riseliving.ui.resident.workorders.addWorkorder.view

import android.widget.CompoundButton
import com.garlero.riseliving.databinding.FragmentAddEditNormalWorkOrderBinding
import com.garlero.riseliving.setVisible

class AdditionNotifyCheckedListener(
    private val binding: FragmentAddEditNormalWorkOrderBinding,
    private val fragment: AddEditNormalWorkOrderFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        binding.ivAddField.setVisible(isChecked)
        binding.tvTo.setVisible(isChecked)
        binding.rvAdditionalNotify.setVisible(isChecked)
        fragment.addEditWOViewModel.addEditNormalWorkOrderRequest.additionNotify = isChecked
    }
}
