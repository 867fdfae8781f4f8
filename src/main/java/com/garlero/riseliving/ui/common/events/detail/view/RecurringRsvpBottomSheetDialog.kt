/*
 * Shows a bottom sheet that asks whether to mark or remove an RSVP for a recurring event, with
 * either a given date or a choose-date prompt. Callers build it through newInstance, which packs
 * both values into the fragment arguments, and then set the action listener. The view reads those
 * arguments back and passes taps on the date and all-events rows to the listener as BottomSheet
 * codes. Cancel only dismisses the sheet.
 */
package com.garlero.riseliving.ui.common.events.detail.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetRecurringRsvpBinding
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheet
import com.garlero.riseliving.ui.common.bottomSheet.BottomSheetActionListener

const val RSVP_DATE = "RSVP_DATE"
const val TURN_ON_RSVP = "TURN_ON_RSVP"

class RecurringRsvpBottomSheetDialog : BottomSheetDialogFragment() {

    companion object {

        /**
         * The values go in the arguments bundle, which survives fragment recreation, while
         * constructor fields would not; a null date is stored as null and later replaced by the
         * choose-date text.
         */
        fun newInstance(
            turnOnRsvp: Boolean,
            date: String?
        ): RecurringRsvpBottomSheetDialog {
            val fragment = RecurringRsvpBottomSheetDialog()
            val args = Bundle()
            args.putBoolean(TURN_ON_RSVP, turnOnRsvp)
            args.putString(RSVP_DATE, date)
            fragment.arguments = args
            return fragment
        }

        const val FRAGMENT_TAG = "RecurringRsvpBottomSheetDialog"
    }

    private var binding: BottomSheetRecurringRsvpBinding? = null
    var bottomSheetActionListener: BottomSheetActionListener? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = BottomSheetRecurringRsvpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing flag reads as false, so the remove title is the fallback.
        binding?.tvTitle?.text =
            if (arguments?.getBoolean(TURN_ON_RSVP) == true) {
                context?.resources?.getString(R.string.event_mark_rsvp)
            } else {
                context?.resources?.getString(R.string.event_remove_rsvp)
            }
        binding?.tvDate?.text = arguments?.getString(RSVP_DATE) ?: context?.resources?.getString(R.string.common_choose_date)
        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }

        // Taps made while no listener is set do nothing, because the listener is called with a
        // safe call.
        binding?.tvDate?.setOnClickListener {
            bottomSheetActionListener?.onBottomSheetActionClick(BottomSheet.RSVP_DATE)
        }

        binding?.tvAllEvent?.setOnClickListener {
            bottomSheetActionListener?.onBottomSheetActionClick(BottomSheet.RSVP_ALL_EVENT)
        }
    }

    fun setActionListener(listener: BottomSheetActionListener) {
        bottomSheetActionListener = listener
    }
}
