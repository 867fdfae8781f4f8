/*
 * Dialog that collects filter criteria for a staff activity list: a title, a type code, a start
 * and end date, and a unit. The choices are written into public fields on the fragment as the user
 * makes them, and a host registered through setListener is told to search, clear everything or
 * pick a creator. Date rows open a DatePickerDialog that starts on today or on the stored date,
 * and store the result as a year-month-day string. Units come from dbHelper into two parallel
 * lists that feed an autocomplete adapter and a selection dialog. The type row shows a
 * PickerTypeFragment whose callbacks, through PickerTypeValueListener, write back into type and
 * tvType.
 */
package com.garlero.riseliving.ui.staff.activitiesList

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import android.widget.DatePicker
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaActivityBinding
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import timber.log.Timber
import java.util.Calendar

/**
 * Holds all criteria in mutable fields, so a host that keeps the same instance and shows it again
 * gets the earlier choices back, because onViewCreated repaints them.
 */
class SearchCriteriaActivitiesFragment : BaseDialogFragment() {

    /**
     * Every button that calls one of these methods then dismisses the dialog.
     */
    interface SearchFragmentListener {
        fun onClearAll()
        fun onClickSearch()
        fun onClickCreatedBy()
    }

    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Null until onCreateView inflates the layout, which is why every view access goes through a
     * safe call.
     */
    var binding: FragmentSearchCriteriaActivityBinding? = null
    var isWasShowed = false
    private var searchFragmentListener: SearchFragmentListener? = null

    /**
     * Stays 0 until a picker value is set; onViewCreated gives labels only to 1 and 2, so any
     * other value leaves tvType with its layout text.
     */
    var type = 0
    private val analyticsNames = AnalyticsNames()
    /**
     * Both dates are empty when unset, otherwise they hold the string built by getDate.
     */
    var startDate = ""
    var endDate = ""
    var unitNumber = ""
    /**
     * Set from whichever unit is picked, through the autocomplete list or the selection dialog.
     */
    var unitId = ""
    var title = ""
    /**
     * Parallel to unitIdList: the number at index i belongs to the id at index i.
     */
    private val unitList = ArrayList<String>()
    private val unitIdList = ArrayList<String>()
    private var isTimeValid: Boolean = true
    /**
     * Built with the value of type at construction, which is 0. PickerTypeValueListener replaces it
     * on dismiss with one built on the current type, which the type row's next tap opens.
     */
    var pickerTypeFragment: PickerTypeFragment? = PickerTypeFragment(type)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSearchCriteriaActivityBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Sends the screen-view event on every resume, not just the first display.
        sendFirebaseAnalyticsScreenNameView(analyticsNames.staffActivityFilter)
    }

    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set once the view exists; nothing in this class resets it.
        isWasShowed = true
        binding?.etUnitNumber?.hint = BaseUtil.getUnitString(context)
        binding?.btnCancel?.setOnClickListener { dismiss() }
        binding?.btnClearAll?.setOnClickListener {
            searchFragmentListener?.onClearAll()
            dismiss()
        }
        binding?.rlCreatedBy?.setOnClickListener {
            searchFragmentListener?.onClickCreatedBy()
            dismiss()
        }
        // Repaints a type that was chosen before the view was rebuilt.
        when (type) {
            1 -> binding?.tvType?.text = context?.resources?.getString(R.string.common_normal)
            2 -> binding?.tvType?.text = context?.resources?.getString(R.string.activity_incident)
        }
        binding?.llType?.setOnClickListener{
           // Opens nothing while the fragment has no context.
           context?.let {

               // The listener is attached on every tap because pickerTypeFragment may have been
               // replaced by a fresh instance since the last tap.
               pickerTypeFragment?.let { dialog ->
                   dialog.setListener(PickerTypeValueListener(this@SearchCriteriaActivitiesFragment))
                   dialog.show(parentFragmentManager, PickerTypeFragment.TAG)
               }
            }
        }
        // Search runs only when isTimeValid holds; otherwise the tap does nothing and the dialog
        // stays open.
        binding?.tvDone?.setOnClickListener {
            if (isTimeValid) {
                searchFragmentListener?.onClickSearch()
                dismiss()
            }
        }
        // The stored value stays in year-month-day form, and only the label is reformatted for
        // display.
        if (startDate.isNotEmpty()) {
            binding?.tvStartDate?.text = TimeUtil.getDateByFormat("MMM d, yyyy", startDate, context)
        }

        if (endDate.isNotEmpty()) {
            binding?.tvEndDate?.text = TimeUtil.getDateByFormat("MMM d, yyyy", endDate, context)
        }

        // Replaces the clear-all listener set above, so this one, which also empties both dates
        // before notifying the host, is the one that runs.
        binding?.btnClearAll?.setOnClickListener {
            startDate = ""
            endDate = ""
            searchFragmentListener?.onClearAll()
            dismiss()
        }

        // The lambda parameter named title is the EditText, so this.title is needed to reach the
        // fragment's string field. RxTextView emits the current text on subscribe and again after
        // each change, so the field always matches the box.
        binding?.etTitle?.let { title ->
            RxTextView.textChanges(title)
                .subscribe {
                    this.title = it.toString()
                }
        }
        binding?.llStartDate?.setOnClickListener{
            context?.let { v ->
                val dialog: DatePickerDialog
                val calendar: Calendar = Calendar.getInstance()

                // With no stored date, the picker opens on today from Calendar.
                if (startDate.isBlank()){
                    dialog = DatePickerDialog(v,
                        DatePickerDialog.OnDateSetListener { view, mYear, mMonth, mDay ->
                            run {

                                // DatePicker months are zero-based, so a March pick arrives as 2
                                // and becomes 3 before formatting.
                                val convertedMonth = mMonth + 1
                                val dateStr: String = getDate(mDay, convertedMonth, mYear)
                                val dob: String = TimeUtil.getDateByFormat(TimeUtil.DASHBOARD_DATE_FORMAT, dateStr, requireContext())
                                binding?.tvStartDate?.text = dob
                                startDate = dateStr
                            }
                        },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)
                    )
                }else{
                    // The stored year-month-day string is converted to Utils.DD_MM_YYYY_FORMAT
                    // only so the Utils getters can pull out its day, month and year numbers.
                    val convertDate = Utils.getStringFormattedDateWithAnyFormat(Utils.YYYY_MM_DD_FORMAT, Utils.DD_MM_YYYY_FORMAT, startDate)
                    val dayNumber = Utils.getDayByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    val monthNumber = Utils.getMonthByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    val yearNumber = Utils.getYearByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    // monthNumber - 1 turns the one-based month back into the zero-based index
                    // DatePickerDialog expects.
                    dialog = DatePickerDialog(v,
                        { _: DatePicker?, mYear: Int, mMonth: Int, mDay: Int ->
                            run {
                                val convertedMonth: Int = mMonth + 1
                                val dateStr: String = getDate(mDay, convertedMonth, mYear)
                                val dob: String = TimeUtil.getDateByFormat(TimeUtil.DASHBOARD_DATE_FORMAT, dateStr, requireContext())
                                binding?.tvStartDate?.text = dob

                                startDate = dateStr
                            }
                        },
                        yearNumber,
                        monthNumber - 1,
                        dayNumber)
                }
                dialog.show()
            }
        }
        binding?.llEndDate?.setOnClickListener{
            context?.let { v ->
                val dialog: DatePickerDialog
                val calendar: Calendar = Calendar.getInstance()
                    // Same flow as the start date, applied to endDate and tvEndDate.
                    if (endDate.isBlank()){
                        dialog = DatePickerDialog(v,
                            DatePickerDialog.OnDateSetListener { view, mYear, mMonth, mDay ->
                                run {
                                    val convertedMonth = mMonth + 1
                                    val dateStr: String = getDate(mDay, convertedMonth, mYear)
                                    val dob: String = TimeUtil.getDateByFormat(TimeUtil.DASHBOARD_DATE_FORMAT, dateStr, requireContext())
                                    binding?.tvEndDate?.text = dob
                                    endDate = dateStr
                                }
                            },calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH)
                        )
                    }
                else{
                    val convertDate = Utils.getStringFormattedDateWithAnyFormat(Utils.YYYY_MM_DD_FORMAT, Utils.DD_MM_YYYY_FORMAT, endDate)
                    val dayNumber = Utils.getDayByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    val monthNumber = Utils.getMonthByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    val yearNumber = Utils.getYearByFormat(Utils.DD_MM_YYYY_FORMAT, convertDate)
                    dialog = DatePickerDialog(v,
                        { _: DatePicker?, mYear: Int, mMonth: Int, mDay: Int ->
                            run {
                                val convertedMonth: Int = mMonth + 1
                                val dateStr: String = getDate(mDay, convertedMonth, mYear)
                                val dob: String = TimeUtil.getDateByFormat(TimeUtil.DASHBOARD_DATE_FORMAT, dateStr, requireContext())
                                binding?.tvEndDate?.text = dob
                                endDate = dateStr
                            }
                        },
                        yearNumber,
                        monthNumber - 1,
                        dayNumber)
                }
                dialog.show()
            }
        }
        setUnitList()
    }

    /**
     * Takes a one-based month. If the day or the month has one digit, the "d/M/year" text goes to
     * TimeUtil to be converted from dd/MM/yyyy to yyyy-MM-dd; otherwise the parts are joined
     * directly, so day 15 and month 11 become "year-11-15".
     */
    private fun getDate(day: Int, month: Int, year: Int): String{
        return if (day.toString().length == 1 || month.toString().length == 1) {
            TimeUtil.convertFormatToFormat(
                "dd/MM/yyyy",
                "yyyy-MM-dd",
                "$day/$month/$year"
            )
        } else {
            "$year-$month-$day"
        }
    }

    /**
     * Holds a single listener; a later call replaces the earlier one.
     */
    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    /**
     * Rebuilds the parallel lists unitList and unitIdList, which are read by shared index. A unit
     * lacking a number or an id goes into neither.
     */
    fun setUnitList() {
        unitList.clear()
        unitIdList.clear()
        try {
            val unitModelList = dbHelper.getObjectListByClass(UnitModel())
            val modelList: List<UnitModel>? = unitModelList?.filterIsInstance<UnitModel>()
            // Fills the lists only when every element returned is a UnitModel; a mixed result
            // leaves both lists empty.
            if (modelList != null && modelList.size == unitModelList?.size) {
                for (unitItem in modelList) {
                    if (unitItem.unitNumber != null && unitItem.id != null) {
                        unitList.add(unitItem.unitNumber!!)
                        unitIdList.add(unitItem.id!!)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            Timber.e("SearchCriteriaActivitiesFragment - getUnitsList - errMessage: ${e.message}")
        }

        // The adapter reads unitList, so it is built after the lists are filled. Without a
        // context, no adapter is set.
        context?.let {
            val arrayAdapter: ArrayAdapter<*> = ArrayAdapter<String>(it, R.layout.simple_list_item_1_black, unitList)
            arrayAdapter.notifyDataSetChanged()
            binding?.etUnitNumber?.setAdapter(arrayAdapter)
        }

        // Maps the tapped text back to an id through its first position in unitList, so units with
        // the same number resolve to the first one's id.
        binding?.etUnitNumber?.onItemClickListener = OnItemClickListener { parent, _, position, _ ->
            val item = parent.getItemAtPosition(position) as String
            val index = unitList.indexOf(item)
            unitId = unitIdList[index]
        }
        binding?.ivUnitNumber?.setOnClickListener {
            // Copies the numbers into a CharSequence array because the selection dialog takes its
            // entries in that form.
            val entries = arrayOfNulls<CharSequence>(unitList.size)
            for (i in entries.indices) {
                entries[i] = unitList[i]
            }
            context?.let {
                Utils.showSelectItemDialog(
                    it,
                    binding?.etUnitNumber,
                    unitId,
                    entries,
                    Utils.DEFAULT_ITEM_NONE,
                    getString(R.string.parking_select_unit_hint), false,
                    { s ->
                        unitId = s
                    })
                { checkValue: String, _: Int ->
                    unitId = checkValue
                    // Looks up the id the dialog returns in unitIdList to find the number at the
                    // same index to show in the text box.
                    val selectedIndex = unitIdList.indexOf(checkValue)
                    binding?.etUnitNumber?.setText(unitList[selectedIndex])
                    binding?.etUnitNumber?.adapter?.let {
                        setOnKeyDialogListener(it, binding?.etUnitNumber!!)

                    }
                }
            }
        }

    }

    /**
     * Shows a single OK button that does nothing beyond closing, and the alert cannot be cancelled
     * by tapping outside or pressing back.
     */
    fun showDialogAlert(alertText: String, title: String) {
        context?.let {
            Utils.showAlertDialog(
                it,
                title,
                alertText,
                it.resources.getString(R.string.common_ok),
                null,
                {}, null,
                isCancelable = false,
                isHtml = false
            )
        }
    }
}
