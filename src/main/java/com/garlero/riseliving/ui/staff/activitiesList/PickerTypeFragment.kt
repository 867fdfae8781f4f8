/*
 * Bottom sheet that offers two type labels on a number picker and passes the choice back through
 * OnPickerTypeValueSetListener. The caller gives the starting type code in the constructor and
 * registers a listener with setListener before showing the sheet. Set reports the chosen label
 * with its one-based code and closes the sheet, while Cancel only closes it. Each dismissal tells
 * a registered listener through onDismissFragment, so the caller learns the sheet is gone either
 * way.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding

@SuppressLint("ValidFragment")
class PickerTypeFragment(val type:Int = 0) : BottomSheetDialogFragment() {
    companion object{
        const val TAG="PickerTypeFragment"
    }
    lateinit var binding:FragmentTypeTaskBinding
    var onPickerTypeValueSetListener: OnPickerTypeValueSetListener? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        return binding.root
    }
    /**
     * The listener is notified before super, whether the sheet closed through Set, Cancel or a
     * restored instance closing itself.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onPickerTypeValueSetListener?.onDismissFragment()
        super.onDismiss(dialog)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A picker the system rebuilt after a rotation or restore has no listener: it closes, and
        // the type row opens a new one.
        if (savedInstanceState != null) {
            dismiss()
            return
        }
        // The labels come from resources. If context is null, both labels are null and Set reports
        // nothing.
        val selectType=context?.resources?.getString(R.string.common_normal)
        val normal = context?.resources?.getString(R.string.activity_incident)
        val optionsToDisplay =
            arrayListOf(selectType, normal)

        // Positions 0 and 1 map to type codes 1 and 2, so the picker range follows the list size.
        binding.picker.setMinValue(0)
        binding.picker.setMaxValue(optionsToDisplay.size - 1)
        // type codes start at 1, picker positions at 0
        binding.picker.value=type-1
        // With the minimum at 0, each position indexes optionsToDisplay directly for its label.
        binding.picker.setFormatter { pos -> optionsToDisplay[pos] }
        binding.btnCancel.setOnClickListener { dismiss() }
        binding.btnSet.setOnClickListener {
            optionsToDisplay[binding.picker.value]?.let { it1 ->
                onPickerTypeValueSetListener?.onSetValue(
                    it1,
                    (binding.picker.value+1)
                )
            }
            dismiss()
        }
    }

    fun setListener(pickerTypeValueSetListener: OnPickerTypeValueSetListener) {
        this.onPickerTypeValueSetListener=pickerTypeValueSetListener
    }

/**
 * Here code is the picker position plus one, and value is the label at that position.
 */
interface OnPickerTypeValueSetListener{
    fun onSetValue(value: String, code: Int)
    fun onDismissFragment()

}
}
