/*
 * Shows a bottom sheet offering cancel, delete and regenerate, and reports the chosen action as a
 * string to a callback supplied through Builder. Delete and regenerate pass ACTION_DELETE or
 * ACTION_REGENERATE to the callback and then dismiss the sheet; cancel only dismisses it. The
 * callback exists only in the constructor, so a sheet recreated by the fragment manager dismisses
 * itself in onCreate rather than showing with no listener.
 */
package com.garlero.riseliving.ui.resident.automation.ui.view

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.MkaKeyOptionBottomSheetFragmentBinding

class MkaKeyOptionBottomSheetFragment private constructor(
    val onActionClickListener: (action: String) -> Unit,
) :BottomSheetDialogFragment() {

    // Used by the fragment manager on re-creation; the listener cannot be restored, so the sheet closes.
    constructor() : this({})

    /**
     * Set in onCreateView and null before then, which is why the click wiring uses safe calls.
     */
    var binding: MkaKeyOptionBottomSheetFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null saved state means the sheet was recreated through the no-arg constructor,
        // whose listener does nothing.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MkaKeyOptionBottomSheetFragmentBinding.inflate(inflater, container, false)
        context?:return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (view.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
        val resources = resources
        // Margins are applied only in portrait; in landscape the host keeps its default layout
        // params. The cast expects the host view to sit in a CoordinatorLayout.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            val parentView = view.parent as View
            val layoutParamsBottomSheetContainer =
                parentView.layoutParams as CoordinatorLayout.LayoutParams
            val margin = resources.getDimensionPixelSize(R.dimen.dimen_8dp)
            val bottomMargin = resources.getDimensionPixelSize(R.dimen.dimen_10dp)

            // Sets 8dp on the left and right, 10dp at the bottom and none on top. The params are
            // assigned back to the view so that the new margins take effect.
            layoutParamsBottomSheetContainer.setMargins(margin, 0, margin, bottomMargin)
            parentView.layoutParams = layoutParamsBottomSheetContainer
        }

        binding?.tvCancel?.setOnClickListener {
            dismiss()
        }
        binding?.tvDelete?.setOnClickListener {
            // The callback runs before dismiss, so it executes while the sheet is still attached.
            onActionClickListener.invoke(ACTION_DELETE)
            dismiss()
        }
        binding?.tvRegenerate?.setOnClickListener {
            onActionClickListener.invoke(ACTION_REGENERATE)
            dismiss()
        }
    }

    class Builder(val context: Context?) {

        /**
         * Because this is lateinit, build() throws UninitializedPropertyAccessException unless
         * setActionClickListener was called first.
         */
        private lateinit var onActionClickListener: (action: String) -> Unit
        fun setActionClickListener(onActionClickListener: (action: String) -> Unit): Builder {
            this.onActionClickListener = onActionClickListener
            return this
        }

        fun build() = MkaKeyOptionBottomSheetFragment(
            onActionClickListener
        )
    }

    companion object {
        const val TAG = "AlertBottomSheetFragment"

        const val ACTION_DELETE = "ACTION_DELETE"
        const val ACTION_REGENERATE = "ACTION_REGENERATE"
    }
}
