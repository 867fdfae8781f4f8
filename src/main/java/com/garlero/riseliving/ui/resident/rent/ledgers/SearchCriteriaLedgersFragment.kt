/*
 * Dialog where the user picks a start and end date for the ledger filter and applies the range or
 * clears it. The dates are kept as yyyy-MM-dd strings in startDate and endDate and shown as "MMM
 * d, yyyy"; the owner reads these fields after its listener's onClickSearch runs. Each date picker
 * callback stores its date and then calls checkTimeLowerMaximum, which writes the shared
 * isTimeValid flag. The picker callback and the Apply handler read that flag right away, so it
 * must be set before they check it.
 */
package com.garlero.riseliving.ui.resident.rent.ledgers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaLedgerBinding
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

class SearchCriteriaLedgersFragment : BaseDialogFragment() {
    var binding: FragmentSearchCriteriaLedgerBinding? = null
    private var searchFragmentListener: SearchFragmentListener? = null
    private var analyticsNames: AnalyticsNames? = null
    /**
     * Captured once when the instance is created and used as the starting date for both pickers.
     */
    val now: Calendar = Calendar.getInstance()
    /**
     * Picker output in yyyy-MM-dd; the field outlives the view because the instance is reused.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Written only by checkTimeLowerMaximum; it keeps its last value when parsing fails.
     */
    private var isTimeValid = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchCriteriaLedgerBinding.inflate(inflater, container, false)

        if (context == null) {
            return binding?.root
        }

        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsNames = AnalyticsNames()

        // Restores the labels from dates kept from an earlier opening of the dialog.
        if (startDate.isNotEmpty()) {
            binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", startDate)
        }

        if (endDate.isNotEmpty()) {
            binding?.tvEndDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", endDate)
        }

        binding?.ivBack?.setOnClickListener {
            dismiss()
        }

        binding?.btnApply?.setOnClickListener {
            // Checked in order: both dates blank, then start blank, then end blank, then the
            // range; only the first failure is shown.
            if (binding?.tvStartDate?.text.isNullOrEmpty() && binding?.tvEndDate?.text.isNullOrEmpty()){
                val title: String = resources.getString(R.string.common_validation)
                val alertText: String = resources.getString(R.string.validation_ledger_start_and_end_blank)
                showDialogAlert(alertText, title)
            }
            else if (binding?.tvStartDate?.text.isNullOrEmpty()) {
                val title: String = resources.getString(R.string.common_validation)
                val alertText: String = resources.getString(R.string.validation_ledger_start_blank)
                showDialogAlert(alertText, title)
            } else if (binding?.tvEndDate?.text.isNullOrEmpty()){
                val title: String = resources.getString(R.string.common_validation)
                val alertText: String = resources.getString(R.string.validation_ledger_end_blank)
                showDialogAlert(alertText, title)
            } else {
                // The range check uses the stored date strings, not the label text.
                checkTimeLowerMaximum()
                if(isTimeValid){
                    // The listener runs before dismiss, while startDate and endDate still hold the
                    // applied range.
                    searchFragmentListener?.onClickSearch()
                    dismiss()
                }else {
                    val title: String = resources.getString(R.string.common_validation)
                    val alertText: String = resources.getString(R.string.error_date_validation)
                    showDialogAlert(alertText, title)
                }
            }
        }

        binding?.btnClearAll?.setOnClickListener {
            binding?.tvStartDate?.text = ""
            binding?.tvEndDate?.text = ""
            startDate = ""
            endDate = ""
            // Clearing all calls onClickReset, not onClearAll.
            searchFragmentListener?.onClickReset()
            dismiss()
        }

        binding?.clStartDate?.setOnClickListener {
            fragmentManager?.let { it1 ->
                Utils.showDatePicker(requireContext(), now.timeInMillis) { startDate, startDateFormatted ->
                    if(binding?.tvEndDate?.text?.length!! > 0 && endDate.isNotEmpty()){
                        this.startDate = startDate
                        binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", startDate)
                        checkTimeLowerMaximum()
                        if(isTimeValid){
                            binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", startDate)
                        } else {
                            this.startDate = ""
                            binding?.tvStartDate?.text = ""
                        }
                    }
                    else {
                        this.startDate = startDate
                        binding?.tvStartDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", startDate)
                    }
                }
            }
        }

        binding?.clEndDate?.setOnClickListener {
            fragmentManager?.let { it1 ->
                Utils.showDatePicker(this.requireContext(), now.timeInMillis) { endDate, startDateFormatted ->
                    if(((binding?.tvStartDate?.text?.length!! > 0) && startDate.isNotEmpty())){
                        this.endDate = endDate
                        binding?.tvEndDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", endDate)
                        checkTimeLowerMaximum()
                        if(!isTimeValid){
                            this.endDate = ""
                            binding?.tvEndDate?.text = ""
                        }
                    } else {
                        this.endDate = endDate
                        binding?.tvEndDate?.text = TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "MMM d, yyyy", endDate)
                    }
                }
            }
        }
    }

    fun checkTimeLowerMaximum() {
        try {
            // Both dates are converted to the same pattern and parsed with the same format, so the
            // difference is in milliseconds; equal dates give 0, which counts as valid.
            val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", LocaleHelper.getAppLocale())
            val myDateStart = format.parse(TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", startDate))
            val myDateEnd = format.parse(TimeUtil.convertFormatToFormatWithoutAnyTimezones("yyyy-MM-dd", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", endDate))
            // A null parse result counts as 0; for example, a null start makes diff equal to the
            // end time, which passes.
            val diff: Long = (myDateEnd?.time ?: 0L) - (myDateStart?.time ?: 0L)
            isTimeValid = diff >= 0
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reports the screen view on every resume, but only when the analytics name is not null.
        analyticsNames?.residentPaymentHistoryFilter?.let { sendFirebaseAnalyticsScreenNameView(it) }
    }

    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    interface SearchFragmentListener {
        fun onClickSearch()
        fun onClearAll()
        fun onClickReset()
    }

    fun showDialogAlert(alertText: String?, title: String?){
        // An alert is shown only when both strings are non-null and the fragment is attached to a
        // context.
        if (alertText != null && title != null) {
            context?.let {
                Utils.showAlertDialog(it, title, alertText,
                    it.resources.getString(R.string.common_ok), positiveCallback = {})
            }
        }
    }

    companion object {
        const val TAG = "search_criteria_search"
    }
}
