/*
 * Bottom sheet that lets staff choose a task priority from two labels, high and low, on a number
 * picker. onViewCreated turns the 1-based constructor priority into a picker index and uses
 * canUpdatePriority to make the picker editable or read-only. Cancel dismisses the sheet, and Set
 * passes the label list to a separate click handler. Callers register a FragmentListener through
 * setListener.
 */
package com.garlero.riseliving.ui.staff.taskManager.addTask.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding
import com.garlero.riseliving.ui.resident.helper.coments.CommentsControllerLambda11
import com.garlero.riseliving.utils.MaterialNumberPicker

@SuppressLint("ValidFragment")
class PickerPriorityFragment(val priority: Int = 1) : BottomSheetDialogFragment() {
    // When false the picker shows the priority but cannot change it.
    var canUpdatePriority: Boolean = true
    var binding: FragmentTypeTaskBinding? = null
    var fragmentListener: FragmentListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Index 0 holds the high label and index 1 the low label, so picker bounds 0 to 1 cover
        // exactly these entries; if there is no context, both entries are null.
        val values = arrayListOf(getContext()?.resources?.getString(R.string.common_high),getContext()?.resources?.getString(R.string.common_low))
        binding?.picker?.minValue = 0
        binding?.picker?.maxValue = 1
        //Priority starts at 1 while picker indices start at 0
        binding?.picker?.value = priority-1
        // This flag is read only here, so it must be set before the view is created to take
        // effect.
        binding?.picker?.isEnabled = canUpdatePriority
        // The picker shows labels instead of numbers: priority 2 gives value 1, which displays the
        // low label.
        binding?.picker?.formatter = MaterialNumberPicker.Formatter { value -> values[value] }
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnSet?.setOnClickListener(CommentsControllerLambda11(this, values, 0))
    }
    fun setListener(listener: FragmentListener) {
        this.fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: String, code: Int)
    }

    companion object {
        const val TAG = "PickerPriorityFragment"
    }
}
