/*
 * Shows a list of thermostat action strings in a bottom sheet and reports the chosen action's
 * integer value to a listener. The caller passes the strings to the constructor and registers a
 * listener with setListener. When an item is tapped, the adapter's callback closes the sheet and
 * then forwards the value. The list's background is recoloured when the view is created.
 */
package com.garlero.riseliving.ui.resident.automation.sollarix.view

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.BottomSheetSollarixThermostatModeBinding
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager

class BottomSheetSollarixThermostatFragment(private val thermostatActionList: ArrayList<String>) : BottomSheetDialogFragment()
{
    lateinit var binding: BottomSheetSollarixThermostatModeBinding
    private var attachmentActionListener: AttachmentActionListener? = null
    private var bottomSheetActionAdapter: SollarixBottomSheetActionAdapter? = null
    
    interface AttachmentActionListener
    {
        fun onSetValue(value: Int)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = BottomSheetSollarixThermostatModeBinding.inflate(inflater, container, false)
        context ?: return binding.root
        return binding.root
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        
        bottomSheetActionAdapter =
            SollarixBottomSheetActionAdapter(thermostatActionList) { actionValue ->
                dismiss()
                // Without a listener registered, the sheet still closes but the chosen value is
                // dropped.
                attachmentActionListener?.onSetValue(actionValue)
            }
        
        // Only a GradientDrawable background is recoloured; any other background type is left
        // unchanged.
        val layoutBackground = binding.rvData.background
        (layoutBackground as? GradientDrawable)?.also { gStatus ->
            gStatus.mutate()
            context?.let { mContext ->
                gStatus.setColor(ContextCompat.getColor(mContext, R.color.lightBackground))
            }
        }
        
        binding.rvData.adapter = bottomSheetActionAdapter
        binding.rvData.layoutManager = WrapContentLinearLayoutManager(context)
        binding.rvData.itemAnimator?.apply {
            // A zero change duration makes item updates redraw at once, without the cross-fade.
            changeDuration = 0
        }
    }
    
    fun setListener(attachmentActionListener: AttachmentActionListener) {
        this.attachmentActionListener = attachmentActionListener
    }
}
