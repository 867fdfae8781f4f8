/*
 * Bottom sheet that confirms an elevator request. It shows the given message with a localised
 * prompt, then the source and destination floor names, and reports a Done tap to the listener. The
 * sheet cannot be cancelled by back press or an outside tap. This class does not dismiss itself on
 * Done, so closing it is left to the listener. Both floor labels get one shared text size before
 * their texts are set.
 */
package com.garlero.riseliving.ui.resident.schindler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentElevatorSuccessBinding

/**
 * All values arrive through the constructor. A null listener makes Done do nothing.
 */
class ElevatorSuccessFragment(val message: String,
                              val terminalFloorName: String,
                              val onGoingFloorName: String,
                              private val fragmentListener: FragmentListener?

) : BottomSheetDialogFragment() {

    var fragmentElevatorSuccessBinding: FragmentElevatorSuccessBinding? = null

    interface FragmentListener {
        fun onConfirm()
    }

    companion object {
        const val TAG = "ElevatorSuccessFragment"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentElevatorSuccessBinding = FragmentElevatorSuccessBinding.inflate(inflater, container, false)
        if (context == null) {
            return fragmentElevatorSuccessBinding?.root
        }
        return fragmentElevatorSuccessBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // These two calls block back-press and outside-tap dismissal.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        fragmentElevatorSuccessBinding?.run {
            // Uses the sizes the layout gives both labels, before the floor names are set.
            tvSource?.setReferenceTextView(tvDestination)
        }

        // Builds the message, a newline, the prompt string and a colon as one heading.
        fragmentElevatorSuccessBinding?.tvHeader?.text = StringBuilder().apply {
            append(message)
            append("\n")
            append(context?.resources?.getString(R.string.elevator_please_use))
            append(":")
        }

        fragmentElevatorSuccessBinding?.tvSource?.text = terminalFloorName
        fragmentElevatorSuccessBinding?.tvDestination?.text = onGoingFloorName

        fragmentElevatorSuccessBinding?.tvDone?.setOnClickListener {
            fragmentListener?.onConfirm()
        }


    }

}

/**
 * Source and destination floors are shown side by side at one size: both take the smaller of the
 * two text sizes.
 */
private fun TextView.setReferenceTextView(reference: TextView?) {
    reference ?: return
    // textSize is in pixels, so the size is applied with COMPLEX_UNIT_PX to avoid scaling it
    // again. For example, 48px and 36px both become 36px.
    val size = minOf(textSize, reference.textSize)
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
    reference.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}
