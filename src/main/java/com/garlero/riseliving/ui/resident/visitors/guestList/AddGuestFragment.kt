/*
 * Shows a bottom sheet with three ways to add guests (pick contacts, add several, or enter one
 * manually) and reports the choice to one listener set by the caller. The sheet is forced to the
 * expanded state when it is shown. The contact option is hidden for non-residents, using the
 * injected DataManager. Each option notifies the listener and then dismisses the sheet, and
 * dismissal clears the listener.
 */
package com.garlero.riseliving.ui.resident.visitors.guestList

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddGuestBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.ui.util.data.DataManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@SuppressLint("ValidFragment")
@AndroidEntryPoint
class AddGuestFragment : Hilt_AddGuestFragment() {

    /**
     * Receives the chosen option; it is null after dismissal, and then a click only dismisses.
     */
    var mListener: Listener? = null
    private var binding: FragmentAddGuestBinding? = null

    @Inject
    lateinit var dataManager: DataManager

    companion object {
        const val TAG = "add_guest_picker"
    }

    /**
     * Clears the listener before the framework dismisses the sheet, so no callback reaches the
     * host once it is closed from code.
     */
    override fun dismiss() {
        Timber.d("override dismiss")
        mListener = null
        super.dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Looks up the sheet container when the dialog is shown and expands it; if the container
        // or its behavior is not found, the sheet keeps its default state.
        dialog?.setOnShowListener { dialog ->
            val d = dialog as BottomSheetDialog

            val bottomSheet: View? =
                d.findViewById(R.id.design_bottom_sheet)

            val sheetBehavior = bottomSheet?.let { BottomSheetBehavior.from(it) }

            if (sheetBehavior != null) {
                sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        binding = FragmentAddGuestBinding.inflate(inflater, container, false)
        return if (context == null) {
            binding?.root
        } else {
            binding?.root
        }
    }

    interface Listener {
        fun onSelectContacts()

        fun onAddMulti()

        fun onEnterManually()
    }

    fun setListener(listener: Listener) {
        mListener = listener
    }

    /**
     * Also clears the listener for dismissals that bypass dismiss(), such as a back press or a tap
     * outside the sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        mListener = null
        super.onDismiss(dialog)
        Timber.d("onDismiss")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A gone row cannot be clicked, so for non-residents onSelectContacts is never triggered
        // from this sheet.
        if (!dataManager.isResident()){
            binding?.llSelect?.gone()
        }

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }
        // The listener is called before dismiss() because dismiss() sets mListener to null;
        // reversing the order would drop the callback.
        binding?.llSelect?.setOnClickListener {
            mListener?.onSelectContacts()
            dismiss()
        }
        binding?.llAdd?.setOnClickListener {
            mListener?.onEnterManually()
            dismiss()
        }
        binding?.llAddMultiply?.setOnClickListener {
            mListener?.onAddMulti()
            dismiss()
        }
    }
}
