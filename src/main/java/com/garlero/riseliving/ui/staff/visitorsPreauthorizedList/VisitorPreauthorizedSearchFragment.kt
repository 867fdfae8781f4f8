/*
 * Shows a search dialog for preauthorized visitors: a unit picker filled from the local database,
 * a date row, guest fields, and apply and clear buttons. The buttons only forward to a
 * SearchFragmentListener, so the dialog never runs the search itself. Its owner keeps one instance
 * and reads unitId and the binding's fields when it builds a request, so values persist between
 * openings. onViewCreated loads units before it builds the drop-down adapter, and it calls the
 * initCheckboxes and initAddtionalFunc hooks that subclasses can override.
 */
package com.garlero.riseliving.ui.staff.visitorsPreauthorizedList

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentPreauthorizedVisitorSearchBinding
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.PhoneUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils

/**
 *@Description Search dialog
 */
open class VisitorPreauthorizedSearchFragment : BaseDialogFragment() {

    companion object {
        const val TAG = "search_criteria_search"
    }

    /**
     * Nullable so the owner can read the guest fields only when the view exists; it stays null
     * until onCreateView runs.
     */
    var binding: FragmentPreauthorizedVisitorSearchBinding? = null

    /**
     * unitList and unitIdList are kept index-aligned: entry i of one belongs to entry i of the
     * other.
     */
    val unitList = arrayListOf<String>()
    val unitIdList = arrayListOf<String>()
    /**
     * Empty until the user picks a unit from the drop-down; the owner sends it as the unit filter.
     */
    var unitId: String = ""
    var unitNumber: String = ""
    var isDropDown: Boolean = false
    var adapter: SearchCheckboxAdapter? = null
    var checkBoxList: ArrayList<CheckBoxItem> = arrayListOf()
    var searchFragmentListener: SearchFragmentListener? = null
    var analyticsNames: AnalyticsNames? = null
    /**
     * Held in yyyy-MM-dd form and shown as MMM d, yyyy in tvSelectedDate.
     */
    var selectedDate = TimeUtil.getTodayByFormat("yyyy-MM-dd")
    interface SearchFragmentListener {

        fun onClearAll()
        fun onClickSearch()

    }

    /**
     * Rebuilds both unit lists from stored UnitModel objects. Units missing a number or an id are
     * skipped in both lists, so the indexes stay aligned. If the copied result is not an
     * ArrayList, both lists stay empty.
     */
    fun getUnitsList() {
        unitList.clear()
        unitIdList.clear()
        val modelObjects = dbHelper.getObjectListByClass(UnitModel())

        // Only use the result when every stored object is a UnitModel
        modelObjects?.filterIsInstance<UnitModel>()?.takeIf {
            it.size == modelObjects.size
        }?.let { filteredList ->
            val units: List<UnitModel>? =
                mRealm.copyFromRealm(filteredList) as? ArrayList<UnitModel>
            units?.forEach { it: UnitModel ->
                if (it.unitNumber !== null && it.id !== null) {
                    unitList.add(it.unitNumber!!)
                    unitIdList.add(it.id!!)
                }
            }
        }
    }

    open fun initAddtionalFunc() { }

    open fun initCheckboxes() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPreauthorizedVisitorSearchBinding.inflate(
            inflater,
            container,
            false
        )
        if (context == null) return binding?.root
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        analyticsNames?.let { it ->
            it.staffVisitorFilter?.let {
                sendFirebaseAnalyticsScreenNameView(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.etUnitNumber?.hint = BaseUtil.getUnitString(context)
        binding?.ivBack?.setOnClickListener {
            dismiss()
        }
        binding?.btnApply?.setOnClickListener {
            searchFragmentListener?.onClickSearch()
        }

        // Subclass hook; it runs after the back and apply listeners are set and before the unit
        // drop-down is built.
        initCheckboxes()


        binding?.btnClearAll?.setOnClickListener {
            searchFragmentListener?.onClearAll()
        }

        binding?.clStartDate?.setOnClickListener {
            openDatePickerDialog(
                arrayOf(false, false),
                PhoneUtil.getCustomSelectableDatesWithOneMonthView()
            )
        }

        // Units must be loaded first, because the ArrayAdapter wraps unitList itself and shows
        // whatever the list holds.
        getUnitsList()
        val arrayAdapter =
            ArrayAdapter(requireContext(), R.layout.simple_list_item_1_black, unitList)
        arrayAdapter.notifyDataSetChanged()
        binding?.etUnitNumber?.setAdapter(arrayAdapter)
        // The clicked position refers to the adapter's possibly filtered items, so the name is
        // looked up in unitList to find the matching id. If two units share a number, the first
        // one's id is used.
        binding?.etUnitNumber?.setOnItemClickListener { parent, view, position, id ->
            val name = parent?.getItemAtPosition(position) as String
            val nameIndex = unitList.indexOf(name)
            unitId = unitIdList[nameIndex]
            unitNumber = name
        }
        binding?.rlUnit?.setOnClickListener {
            if (!isDropDown) {
                binding?.etUnitNumber?.showDropDown()
                isDropDown = true
            }
        }
        // Second subclass hook, run after the unit picker is wired and before the date text is
        // set.
        initAddtionalFunc()
        binding?.tvSelectedDate?.text =
            TimeUtil.convertFormatToFormat(
                "yyyy-MM-dd",
                "MMM d, yyyy",
                selectedDate
            )
    }

    /**
     * Also stores analyticsNames, which onResume uses to send the staffVisitorFilter screen view.
     */
    fun setListener(analyticsNames: AnalyticsNames, listener: SearchFragmentListener) {
        searchFragmentListener = listener
        this.analyticsNames = analyticsNames
    }

    /**
     * For callers that send no screen event.
     */
    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    /**
     * Does nothing when the dialog has no context; the OK handler adds no action of its own.
     */
    fun showDialogAlert(alertText: String, title: String) {
        context?.let {
            Utils.showAlertDialog(
                context = it,
                title,
                message = alertText,
                okText = it.resources.getString(R.string.common_ok),
                onOkClick = {}
            )
        }
    }
}
