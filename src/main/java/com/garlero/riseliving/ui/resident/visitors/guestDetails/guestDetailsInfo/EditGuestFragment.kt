/*
 * Shows a guest's edit-info, edit-schedule, delete and cancel options as a bottom sheet. Each
 * action row calls the matching Listener method and then dismisses the sheet, while cancel only
 * dismisses it. When isEditedOnce is true, the edit-info row is hidden.
 */
package com.garlero.riseliving.ui.resident.visitors.guestDetails.guestDetailsInfo

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.FragmentEditGuestBinding
import com.garlero.riseliving.gone

/**
 * The lint check is suppressed because this fragment takes a constructor argument.
 */
@SuppressLint("ValidFragment")
class EditGuestFragment(
    val isEditedOnce: Boolean = false
) : BottomSheetDialogFragment() {
    interface Listener {
        fun onEditInfo()
        fun onEditSchedule()
        fun onDelete()
    }

    companion object {
        const val TAG = "edit_guest"
    }

    private var binding: FragmentEditGuestBinding? = null
    /**
     * While this is null, tapping a row only dismisses the sheet without notifying anyone.
     */
    var mListener: Listener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        dialog?.setOnShowListener { dialog ->
            dialog as BottomSheetDialog
        }
        // Every later access uses safe calls on binding, so nothing runs while it is null.
        binding = FragmentEditGuestBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Guest info can only be edited once
        if (isEditedOnce) {
            binding?.llEditInfo?.gone()
        }
        binding?.llCancel?.setOnClickListener { dismiss() }

        // The callback fires before dismiss(), so the host handles the choice first.
        binding?.llEditInfo?.setOnClickListener {
            mListener?.onEditInfo()
            dismiss()
        }

        binding?.llEditShedule?.setOnClickListener {
            mListener?.onEditSchedule()
            dismiss()
        }

        binding?.llDelete?.setOnClickListener {
            mListener?.onDelete()
            dismiss()
        }
    }

    /**
     * Same effect as assigning mListener directly, and a later call replaces the earlier listener.
     */
    fun setListener(listener: Listener) {
        mListener = listener
    }
}
