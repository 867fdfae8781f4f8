/*
 * Shows a bottom sheet that lets the user choose email, calling the doorman, or calling the
 * management office, and reports the choice through a Listener set by the host. Tapping any option
 * calls the matching listener method and then dismisses the sheet, while cancel only dismisses it.
 * The sheet opens fully expanded instead of at its peek height.
 */
package com.garlero.riseliving.ui.resident.messages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentCallPickerBinding

class CallPickerFragment : BottomSheetDialogFragment() {
    var mListener: Listener? = null

    private var binding: FragmentCallPickerBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The show listener runs once the dialog is displayed, which is when the
        // design_bottom_sheet view exists and its BottomSheetBehavior can be set to
        // STATE_EXPANDED.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet: View? = d.findViewById(R.id.design_bottom_sheet)
            val behaviour = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behaviour?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding = FragmentCallPickerBinding.inflate(inflater, container, false)
        return if (context == null) binding?.root else binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvEmail?.setOnClickListener {
            // If no listener has been set, the call is skipped but the sheet is still dismissed.
            mListener?.onClickEmail()
            dismiss()
        }
        binding?.tvCallDorrman?.setOnClickListener {
            mListener?.onCallDoorman()
            dismiss()
        }
        binding?.tvCallMenagementOffice?.setOnClickListener {
            mListener?.onCallManagement()
            dismiss()
        }
    }

    /**
     * The host must call this before the user taps an option for the choice to reach it; mListener
     * is public, so it can also be assigned directly.
     */
    fun setListener(listener: Listener) {
        mListener = listener
    }

    interface Listener {
        fun onClickEmail()
        fun onCallDoorman()
        fun onCallManagement()
    }

    companion object {
        const val TAG = "call_picker"

    }

}
