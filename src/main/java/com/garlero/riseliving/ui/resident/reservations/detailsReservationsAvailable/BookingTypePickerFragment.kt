/*
 * Bottom sheet that lets the user choose a single or a multi booking. The sheet is forced fully
 * expanded when it is shown. A tap on either option calls the matching Listener method and then
 * dismisses the sheet, while cancel only dismisses it.
 */
package com.garlero.riseliving.ui.resident.reservations.detailsReservationsAvailable

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentBookingTypePickerBinding

class BookingTypePickerFragment : BottomSheetDialogFragment() {

    interface Listener {
        fun onClickSingle()
        fun onClickMulti()
    }

    /**
     * Assigned directly or through setListener before an option is tapped; when null, taps still
     * dismiss the sheet without notifying anyone.
     */
    var mListener: Listener? = null

    private var binding: FragmentBookingTypePickerBinding? = null

    companion object {
        /**
         * Tag string for showing this fragment through a FragmentManager.
         */
        const val TAG = "booking_type_picker"
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dialog already exists when onCreateView runs, so the show listener can be attached
        // here; expanding on show keeps the sheet from opening at its collapsed peek height.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog
            val bottomSheet = d.findViewById<View>(R.id.design_bottom_sheet)
            val behavior = bottomSheet?.let { BottomSheetBehavior.from(it) }
            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        binding = FragmentBookingTypePickerBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        binding?.llSingle?.setOnClickListener {
            mListener?.onClickSingle()
            dismiss()
        }
        binding?.llMulti?.setOnClickListener {
            mListener?.onClickMulti()
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

}
