/*
 * Bottom-sheet picker for choosing an activity type, Normal or Incident. It follows the same flow
 * as the category picker, except that only the label is reported. The caller passes the
 * preselected position as value and must call setListener before the sheet is shown for a choice
 * to be delivered.
 */
package com.garlero.riseliving.ui.staff.addActivity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeActivityBinding

@SuppressLint("ValidFragment")
class PickerTypeActivityFragment(val value: Int = 0) : BottomSheetDialogFragment() {
    /**
     * Because binding is lateinit, reading it before onCreateView runs throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentTypeActivityBinding

    private var fragmentListener: FragmentListener? = null

    companion object {
        const val TAG: String = "PickerTypeActivityFragment"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeActivityBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker the system rebuilt after a rotation or restore has no listener: it closes, and
        // the type row opens a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        val normal = context?.resources?.getString(R.string.common_normal)
        val incident = context?.resources?.getString(R.string.activity_incident)
        val dataSet = arrayListOf(normal, incident)
        binding.picker.minValue = 0
        // This is fixed at 1 to match the two entries in dataSet, so adding a label means raising
        // it as well.
        binding.picker.maxValue = 1
        binding.picker.value = value
        binding.picker.setFormatter { dataSet[it] }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSet.setOnClickListener {
            // The picker value, 0 for Normal or 1 for Incident, indexes dataSet. A null label
            // skips the callback.
            dataSet[binding.picker.value]?.let { fragmentListener?.onSetValue(it) }
            dismiss()
        }
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value: String)
    }
}
