/*
 * Bottom sheet that lets the user pick how many times a repeat runs, in days, weeks or months
 * depending on typeRepeat, and passes the chosen label back through FragmentListener.
 * onViewCreated builds the label list, bounds the picker to its indices and shows the labels
 * through a formatter. Set closes the sheet and reports the selected label; Cancel only closes it.
 */
package com.garlero.riseliving.ui.resident.events.addEvent.fragments

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import com.garlero.riseliving.utils.MaterialNumberPicker

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentTypeTaskBinding
import com.garlero.riseliving.utils.LocaleHelper

class PickerHowLongRepeatFragment(
    private val typeRepeat : Int,
    private val fragmentListener : FragmentListener?
): BottomSheetDialogFragment()  {

    companion object {
        const val TAG = "PickerRepeatFragment"
    }

    /**
     * One-based count of the initially selected option; it is turned into a zero-based picker
     * index when the view is created, so the default 1 selects the first label.
     */
    var repeatCount = 1

    private lateinit var binding: FragmentTypeTaskBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTypeTaskBinding.inflate(inflater, container, false)
        val context = context ?: return binding.root
        return binding.root
    }

    @SuppressLint("PrivateResource")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val list = ArrayList<String>()

        // 1 means days (1 to 364), 2 means weeks (1 to 51, lowercased in the app locale) and 3
        // means months (1 to 11); for any other value the list stays empty, the bounds are not set
        // here and the formatter shows empty text.
        when (typeRepeat) {
            1 -> {
                for (i in 1 until 365) {
                    list.add(resources.getQuantityString(R.plurals.common_days_count, i, i))
                }

                binding.picker.minValue = 0
                binding.picker.maxValue = list.size - 1
            }
            2 -> {
                for (i in 1 until 52) {
                    list.add(resources.getQuantityString(R.plurals.common_week_count, i, i).lowercase(
                        LocaleHelper.getAppLocale()))
                }

                binding.picker.minValue = 0
                binding.picker.maxValue = list.size - 1
            }
            3 -> {
                for (i in 1 until 12) {
                    list.add(resources.getQuantityString(R.plurals.common_months_count, i, i))
                }
                binding.picker.minValue = 0
                binding.picker.maxValue = list.size - 1
            }
        }

        binding.picker.value = repeatCount - 1

        binding.picker.formatter = MaterialNumberPicker.Formatter { value ->
            list.getOrNull(value) ?: ""
        }

        binding.btnCancel.setOnClickListener {
            dismiss()
        }

        binding.btnSet.setOnClickListener {
            dismiss()
            // Converts the zero-based picker index to a count and back again: picker value 4 gives
            // numWeek 5, which sends list[4], the label for 5. The code argument is always 0.
            var numWeek = binding.picker.value + 1

            fragmentListener?.onSetValue(list[numWeek.dec()], 0)
        }
    }

    interface FragmentListener {
        fun onSetValue(value: String, code: Int)
    }
}
