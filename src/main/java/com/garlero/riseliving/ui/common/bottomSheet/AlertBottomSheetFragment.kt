/*
 * Shows a bottom sheet with one message and one action button. A nested Builder gathers the
 * settings and passes them to the private constructor. The settings live only in fields, not in
 * arguments, so onViewCreated applies them to the dialog and views once, and it dismisses any
 * instance the framework restores from saved state. The public no-argument constructor leaves
 * every setting null or false, so that sheet shows the common done label and does nothing when
 * tapped.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentAlertBottomSheetBinding

class AlertBottomSheetFragment : BottomSheetDialogFragment {
    private val message: String?
    private val positiveButton: String?
    private val cancelable: Boolean
    private val cancelableTouchOutSide: Boolean
    /**
     * Holds the layout inflated in onCreateView and stays null before that, so every view access
     * goes through a safe call.
     */
    var binding: FragmentAlertBottomSheetBinding? = null
    private val onActionClickListener: (() -> Unit)?

    companion object {
        const val TAG = "AlertBottomSheetFragment"
    }

    /**
     * Fragments need a no-argument constructor for recreation; the sheet it produces has no
     * message or listener, and onViewCreated closes it when saved state is present.
     */
    constructor() : this(null, null, false, false, null)

    /**
     * Private, so a sheet with content can only come from Builder.build.
     */
    private constructor(
        message: String? = null,
        positiveButton: String? = null,
        cancelable: Boolean = false,
        cancelableTouchOutSide: Boolean = false,
        onActionClickListener: (() -> Unit)? = null,
    ) {
        this.message = message
        this.positiveButton = positiveButton
        this.cancelable = cancelable
        this.cancelableTouchOutSide = cancelableTouchOutSide
        this.onActionClickListener = onActionClickListener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = FragmentAlertBottomSheetBinding.inflate(inflater, container, false)
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A sheet recreated by the framework has lost its message, flags and listener, so close it.
        if (savedInstanceState != null) {
            dismiss()
            return
        }

        // The flags are applied straight to the dialog; with the Builder defaults of false,
        // neither a back press nor an outside tap closes the sheet.
        dialog?.apply {
            setCancelable(cancelable)
            setCanceledOnTouchOutside(cancelableTouchOutSide)
        }

        binding?.tvHeader?.text = message
        // A null label, whether never set or resolved with no context, falls back to the common
        // done string.
        binding?.tvDone?.text = positiveButton ?: context?.resources?.getString(R.string.common_done)

        // The click only runs the listener and never dismisses the sheet, so closing it is left to
        // the listener or to the cancel flags.
        binding?.tvDone?.setOnClickListener {
            onActionClickListener?.invoke()
        }
    }

    interface OnActionClickListener {
        fun onActionClick()
    }

    /**
     * Each setter returns this for chaining, and a later call to the same setter overwrites the
     * earlier value; build passes whatever values are current at that moment.
     */
    class Builder(val context: Context?) {
        private var message: String? = null
        private var positiveButton: String? = null
        private var isCancelable: Boolean = false
        private var isCancelableTouchOutSide: Boolean = false
        private var onActionClickListener: (() -> Unit)? = null

        /**
         * With a null context the message is set to null rather than kept, so the header ends up
         * empty.
         */
        fun setMessage(messageResId: Int): Builder {
            message = context?.resources?.getString(messageResId)
            return this
        }

        fun setMessage(message: String?): Builder {
            this.message = message
            return this
        }

        fun setActionBtnLabel(actionBtnLabelResId: Int): Builder {
            // A null context gives a null label here, which the fragment then replaces with the
            // done string.
            positiveButton = context?.resources?.getString(actionBtnLabelResId)
            return this
        }

        fun setActionBtnLabel(positiveButton: String?): Builder {
            this.positiveButton = positiveButton
            return this
        }

        fun setCancelable(isCancelable: Boolean): Builder {
            this.isCancelable = isCancelable
            return this
        }

        fun setCancelableTouchOutSide(isCancelableTouchOutSide: Boolean): Builder {
            this.isCancelableTouchOutSide = isCancelableTouchOutSide
            return this
        }

        fun setActionClickListener(onActionClickListener: (() -> Unit)?): Builder {
            this.onActionClickListener = onActionClickListener
            return this
        }

        fun build(): AlertBottomSheetFragment {
            return AlertBottomSheetFragment(
                message,
                positiveButton,
                isCancelable,
                isCancelableTouchOutSide,
                onActionClickListener
            )
        }
    }
}
