/*
 * Shows a bottom sheet with three choices (direct chat, group chat or cancel) and reports a direct
 * or group tap to the listener before closing. The caller must set the listener through
 * setListener or the public field before the user taps; with no listener set, every choice only
 * dismisses the sheet.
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
import com.garlero.riseliving.databinding.FragmentChatTypePickerBinding

class TypeChatPickerFragment : BottomSheetDialogFragment() {

    var mListener: Listener? = null
    private var binding: FragmentChatTypePickerBinding? = null

    interface Listener {
        fun onClickDirect()
        fun onClickGroup()
    }

    companion object {
        const val TAG = "call_picker"
    }

   override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The sheet is forced fully expanded each time the dialog shows, so all three options are
        // visible instead of stopping at the collapsed peek height; design_bottom_sheet is the
        // Material container that holds this fragment's view.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(it).state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = FragmentChatTypePickerBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.llCancel?.setOnClickListener {
            dismiss()
        }
        binding?.llDirect?.setOnClickListener {
            // The listener is called before dismiss(), so it runs while the fragment is still
            // attached.
            mListener?.onClickDirect()
            dismiss()
        }
        binding?.llGroup?.setOnClickListener {
            mListener?.onClickGroup()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        this.mListener = listener
    }

}
