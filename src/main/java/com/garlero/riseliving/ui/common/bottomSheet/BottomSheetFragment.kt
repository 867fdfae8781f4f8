/*
 * Shows a bottom sheet in one of two modes, chosen by the mode string kept in the arguments, and
 * reports the user's choice as an Int to a single FragmentListener. onCreateView inflates the
 * create-charge layout for "STAFF_CREATE_CHARGE_RESERVATION" and the general layout for any other
 * value. onViewCreated then wires the buttons of whichever binding was inflated. Each choice
 * closes the sheet first and then reports its value.
 */
package com.garlero.riseliving.ui.common.bottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.databinding.CreateChargeBottomsheetBinding
import com.garlero.riseliving.databinding.FragmentBottomSheetBinding

/**
 * The mode string given to the constructor is kept in the arguments Bundle, so the fragment
 * manager can recreate the sheet through the no-argument constructor.
 */
class BottomSheetFragment() : BottomSheetDialogFragment() {
    constructor(bottomSheetEnums: String) : this() {
        arguments = Bundle().apply { putString("bottomSheetEnums", bottomSheetEnums) }
    }
    /**
     * Reads as an empty string when no arguments or no mode were given. That matches neither mode,
     * so the general layout is shown with no click handlers.
     */
    private val bottomSheetEnums: String get() = arguments?.getString("bottomSheetEnums") ?: ""
    private var fragmentBottomSheetBinding: FragmentBottomSheetBinding? = null
    private var createChargeBottomSheetBinding: CreateChargeBottomsheetBinding? = null
    /**
     * Not kept in the arguments, so a recreated sheet has no listener until setListener is called
     * again; clicks then only dismiss.
     */
    private var fragmentListener : FragmentListener? = null

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View? {
        // Only this mode uses the create-charge layout; every other value, including
        // "RESIDENT_RESERVATION_CONFIRM", inflates FragmentBottomSheetBinding.
        return if (bottomSheetEnums == "STAFF_CREATE_CHARGE_RESERVATION") {
            createChargeBottomSheetBinding = CreateChargeBottomsheetBinding.inflate(inflater, container, false)
            createChargeBottomSheetBinding?.root
        } else {
            fragmentBottomSheetBinding = FragmentBottomSheetBinding.inflate(inflater, container, false)
            fragmentBottomSheetBinding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each branch touches only the binding that onCreateView inflated for the same mode, so
        // the other binding stays null here.
        if (bottomSheetEnums == "RESIDENT_RESERVATION_CONFIRM") {
            fragmentBottomSheetBinding?.btnPayNow?.setOnClickListener {
                dismiss()
                fragmentListener?.onSetValue(PAY_NOW)
            }
            fragmentBottomSheetBinding?.btnPayLater?.setOnClickListener {
                dismiss()
                fragmentListener?.onSetValue(PAY_LATER)
            }
        } else if (bottomSheetEnums == "STAFF_CREATE_CHARGE_RESERVATION") {
            createChargeBottomSheetBinding?.tvCreateAutomatically?.setOnClickListener {
                dismiss()
                fragmentListener?.onSetValue(AUTOMATICALLY)
            }
            createChargeBottomSheetBinding?.tvCreateManually?.setOnClickListener {
                dismiss()
                fragmentListener?.onSetValue(MANUALLY)
            }
            // Cancel reports nothing to the listener; it only closes the sheet.
            createChargeBottomSheetBinding?.tvCancel?.setOnClickListener {
                dismiss()
            }
        }
    }

    fun setListener(listener: FragmentListener) {
        fragmentListener = listener
    }

    interface FragmentListener {
        fun onSetValue(value : Int)
    }

    /**
     * PAY_NOW equals AUTOMATICALLY (1) and PAY_LATER equals MANUALLY (2), so a receiver can tell
     * them apart only by the mode it opened the sheet with.
     */
    companion object {
        const val PAY_NOW = 1
        const val PAY_LATER = 2

        const val AUTOMATICALLY = 1
        const val MANUALLY = 2
    }
}
