/*
 * Bottom-sheet picker for choosing one of four incident categories and reporting the choice back.
 * The caller builds it with the preselected index and registers a FragmentListener through
 * setListener before showing it. When Set is pressed, the listener receives the chosen label and
 * its index. The labels come from string resources and are shown through a formatter over the
 * picker's integer positions 0 to 3.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCategoryPickerBinding

@SuppressLint("ValidFragment")
class PickerCategoryfragment(val index: Int = 0) : BottomSheetDialogFragment() {
    var binding: FragmentCategoryPickerBinding? = null

    /**
     * The listener is held only in memory, so a recreated fragment has none, which is why
     * onViewCreated dismisses on restore.
     */
    private var fragmentListener: FragmentListener? = null

    companion object {
        const val TAG: String = "PickerCategoryfragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentCategoryPickerBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker the system rebuilt after a rotation or restore has no listener: it closes, and
        // the category row opens a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        val propertyDamage = context?.resources?.getString(R.string.activity_property_damage)
        val generalLiability = context?.resources?.getString(R.string.activity_general_liability)
        val employeeSickness = context?.resources?.getString(R.string.activity_employee_sickness)
        val other = context?.resources?.getString(R.string.common_other)
        val dataSet = arrayListOf(propertyDamage, generalLiability, employeeSickness, other)

        binding?.picker?.minValue = 0
        // With four labels this gives the range 0..3, so every picker value indexes dataSet
        // directly.
        binding?.picker?.maxValue = dataSet.size - 1
        binding?.picker?.setFormatter { dataSet[it] }
        binding?.picker?.value = index
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSet?.setOnClickListener {
            // Set sends the label and its position. If the label is null because there was no
            // context when it was read, no callback fires, but the sheet still closes.
            binding?.picker?.value?.let { selectedIndex ->
                dataSet[selectedIndex]?.let { fragmentListener?.onSetValue(it, selectedIndex) }
            }
            dismiss()
        }
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: String, index: Int)
    }
}
