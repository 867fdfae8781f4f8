/*
 * Bottom sheet that lets the user choose a repeat option and returns its label through
 * FragmentListener. When isCustomRepeatType is set it offers the units day, week and month;
 * otherwise it offers the fixed repeat options from never to custom. The picker is bounded to the
 * list's indices and shows the labels through a formatter.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.utils.MaterialNumberPicker.Formatter

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding

class PickerRepeatFragment(
    val type: Int,
    private val isCustomRepeatType: Boolean,
    private val fragmentListener : FragmentListener?
): BottomSheetDialogFragment() {

    companion object {
        const val TAG = "PickerRepeatFragment"
    }

    /**
     * The binding is nullable, so every access below goes through safe calls.
     */
    private var binding: FragmentTypeTaskBinding? = null



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        val context = context ?: return binding?.root
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list: ArrayList<String?>
        //Repeat options: 0 - Never, 1 - Daily, 2 - Weekly, 3 - Bi-Weekly, 4 - Monthly, 5 - Custom
        if (isCustomRepeatType) {
            // Labels are read through context?.resources, so an entry can be null; the formatter
            // shows a null entry as empty text, and Set sends it through orEmpty.
            list = arrayListOf(
                context?.resources?.getString(R.string.common_day),
                context?.resources?.getString(R.string.common_week),
                context?.resources?.getString(R.string.common_month),
            )
        } else {
            list = arrayListOf(
                context?.resources?.getString(R.string.common_never),
                context?.resources?.getString(R.string.common_daily),
                context?.resources?.getString(R.string.common_weekly),
                context?.resources?.getString(R.string.event_every_2_weeks),
                context?.resources?.getString(R.string.common_monthly),
                context?.resources?.getString(R.string.common_custom)
            )
        }

        binding?.picker?.minValue = 0
        binding?.picker?.maxValue = list.size.dec()

        // Treats type as one-based: type 3 places the picker at index 2.
        binding?.picker?.value = type.dec()

        binding?.picker?.formatter = Formatter {
            list.getOrNull(it) ?: ""
        }

        binding?.btnCancel?.setOnClickListener {
            dismiss()
        }

        binding?.btnSet?.setOnClickListener {
            dismiss()
            // Sends the label at the current index, or at index 0 if the binding or the picker is
            // gone. The code argument is always 0.
            fragmentListener?.onSetValue(list[(binding?.picker?.value?:0)].orEmpty(), 0)
        }
    }

    interface FragmentListener {
        fun onSetValue(value: String, code: Int)
    }
}
