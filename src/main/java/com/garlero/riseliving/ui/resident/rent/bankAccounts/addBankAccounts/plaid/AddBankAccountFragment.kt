/*
 * Shows a bottom sheet that offers two ways to add a bank account, instant verification or manual
 * entry, and hands the tap to a Listener supplied by the host. Cancel only dismisses the sheet,
 * and picking an option does not dismiss it. The host switches the sheet between loading and ready
 * states with displayLoader and displayOptions. The binding is nullable, so these calls do nothing
 * before the view exists.
 */
package com.garlero.riseliving.ui.resident.rent.bankAccounts.addBankAccounts.plaid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAddBankAccountBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.visible

class AddBankAccountFragment : BottomSheetDialogFragment() {

    var mListener: Listener? = null
    private var binding: FragmentAddBankAccountBinding? = null

    companion object {
        const val TAG = "add_bank_account"
    }

    interface Listener {

        fun onClickPlaid()

        fun onClickManual()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Once the dialog is shown, look up the sheet container and force it fully expanded, so
        // that all options are visible without dragging.
        dialog?.setOnShowListener {
            val bottomSheetDialog = it as BottomSheetDialog
            val parentLayout =
                bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
            parentLayout?.let {
                val behaviour = BottomSheetBehavior.from(it)
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        binding = FragmentAddBankAccountBinding.inflate(inflater, container, false)

        context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.tvCancel?.setOnClickListener { dismiss() }
        // If no listener has been set, these taps are silently ignored.
        binding?.tvInstantVerification?.setOnClickListener { this.mListener?.onClickPlaid() }
        binding?.tvEnterManual?.setOnClickListener { this.mListener?.onClickManual() }
    }

    /**
     * Call this before the user can tap an option, so that the choice reaches the host.
     */
    fun setListener(listener: Listener) {
        this.mListener = listener
    }

    /** Method to show ProgressBar **/
    fun displayLoader() {
        // Only reveals the spinner and leaves any visible option rows as they are.
        binding?.progressBar?.visible()
    }

    /** Method to hide progress bar and show options **/
    fun displayOptions() {
        binding?.tvInstantVerification?.visible()
        binding?.instantDivider?.visible()
        binding?.tvEnterManual?.visible()
        binding?.enterManualDivider?.visible()
        binding?.tvCancel?.visible()
        // Hiding the spinner here means the options and the spinner never show together after this
        // call.
        binding?.progressBar?.gone()
    }
}
