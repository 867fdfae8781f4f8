/*
 * Holds the staff search filter (unit, dates, resident, service and work order ids, staff names)
 * in public fields and mirrors it into the inflated dialog views. onCreateView inflates the
 * binding; onViewCreated writes saved values back into the views, loads unit suggestions from the
 * local database, attaches click and text listeners, and calls open no-op hooks that subclasses
 * override for their own filter sections. User actions go out through SearchFragmentListener:
 * Apply resolves the typed unit number to a unit id before onClickSearch, and Reset runs clearAll,
 * resetCheckBoxList and then the listener's reset callback.
 */
package com.garlero.riseliving.ui.staff.searchFilter

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.core.widget.addTextChangedListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.models.common.CreatedBy
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.models.staff.UnitModel
import com.garlero.riseliving.network.constants.AnalyticsNames
import com.garlero.riseliving.textColor
import com.garlero.riseliving.ui.base.BaseDialogFragment
import com.garlero.riseliving.utils.BaseUtil
import com.garlero.riseliving.utils.TimeUtil
import com.garlero.riseliving.utils.Utils
import com.garlero.riseliving.visible

@Suppress("DEPRECATION", "PrivatePropertyName")
open class SearchCriteriaFragment : BaseDialogFragment() {

    var analyticsNames = AnalyticsNames()
    /**
     * Set in onCreateView; every view access in this class uses safe calls, so methods such as
     * clearAll still reset the fields but touch no views while this is null.
     */
    var fragmentSearchCriteriaBinding: FragmentSearchCriteriaBinding? = null

    var selectedWOCategoryItem: WorkOrderCategory? = null
    var selectedWOProblemItem: WorkOrderProblem? = null
    var adapter: SearchCheckboxAdapter? = null

    var searchFragmentListener: SearchFragmentListener? = null
    /**
     * unitList and unitIdList are parallel: getUnitsList adds to both only when a unit has both a
     * number and an id, so index i of one always matches index i of the other, which getUnitId
     * relies on.
     */
    private val unitList = ArrayList<String>()
    private val unitIdList = ArrayList<String>()

    private var unitAdapter: ArrayAdapter<String>? = null

    var isWasShowed = false
    /**
     * Apply refuses to search and shows the invalid date alert while this is false.
     */
    private var isTimeValid = true
    /**
     * Dates are kept in the yyyy-MM-dd'T'HH:mm:ss.SSS'Z' form that getConvertedDate parses; an
     * empty string means no bound.
     */
    var startDate = ""
    var endDate = ""
    var dueDateStartDate = ""
    var dueDateEndDate = ""
    var unitNumber = ""
    var unitId = ""

    var packageLocationId = ""
    var carrier = ""
    var tempPackageLocationId = ""

    var serviceId = ""
    var yardiWorkOrderId = ""
    var staffNameList = ""
    var residentId = ""
    var residentName = ""
    var createdBy = ArrayList<CreatedBy>()
    var staffNameAssignedList = ""

    /**
     * Copied from unitId at the end of every getUnitId call; clearAll and clearSearchValue reset
     * both together.
     */
    var tempUnitId = ""
    var isWorkOrderFilter = false
    var checkBoxList = ArrayList<CheckBoxItem>()
    var workOrderStatus: String? = "OPEN"
    /**
     * As a plain field there is no generated getter, which would otherwise have the same JVM
     * signature as the isNormalWorkOrder() function below.
     */
    @JvmField var isNormalWorkOrder: Boolean = true


    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isWasShowed = true
        searchFragmentListener?.onViewCreated()
        // Placeholder labels are set first so the saved resident name and unit number written
        // further down can replace them.
        fragmentSearchCriteriaBinding?.tilUnitNumber?.hint = BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = BaseUtil.getResidentString(context)

        fragmentSearchCriteriaBinding?.tvCreatedBy?.text = staffNameList
        fragmentSearchCriteriaBinding?.tvAssignegTo?.text = staffNameAssignedList

        if (startDate.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.tvStartDate?.text = getConvertedDate(startDate)
        }
        if (endDate.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.tvEndDate?.text = getConvertedDate(endDate)
        }

        // The range label shows "start - end" only when both dates are set; with either missing it
        // keeps its text and is greyed.
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.apply {
            if (startDate.isNotEmpty() && endDate.isNotEmpty()) {
                text = "${getConvertedDate(startDate)} - ${getConvertedDate(endDate)}"
                changeTextColor(this, R.color.textColorSecondary)
            } else {
                changeTextColor(this, R.color.cement_gray)

            }
        }

        if (residentName.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = residentName
        }

        if (unitNumber.isNotEmpty()) {
            fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = unitNumber
        }

        // Tapping a date container only hides its shown date text and logs the picker analytics
        // event.
        fragmentSearchCriteriaBinding?.clStartDate?.setOnClickListener {
            fragmentSearchCriteriaBinding?.tvStartDate?.gone()
            sendFirebaseAnalyticsScreenView(analyticsNames.workOrderListStartDatePickerOpened)
        }

        fragmentSearchCriteriaBinding?.clEndDate?.setOnClickListener {
            fragmentSearchCriteriaBinding?.tvEndDate?.gone()
            sendFirebaseAnalyticsScreenView(analyticsNames.workOrderListEndDatePickerOpened)
        }

        // Called with no properties, so every stored unit becomes a suggestion; it must run before
        // the listeners below that read unitList.
        getUnitsList()

        // A chosen suggestion is resolved to its id at once; a non-String item casts to null,
        // which getUnitId cannot find, leaving unitId as it was.
        fragmentSearchCriteriaBinding?.etUnitNumber?.setOnItemClickListener { _, _, position, _ ->
            getUnitId(fragmentSearchCriteriaBinding?.etUnitNumber?.adapter?.getItem(position) as? String)
        }

        // Only an empty text triggers refreshView; other edits are ignored here.
        fragmentSearchCriteriaBinding?.etUnitNumber?.addTextChangedListener {

            if (it.toString().isEmpty()) {
                fragmentSearchCriteriaBinding?.etUnitNumber?.refreshView()
            }

        }

        fragmentSearchCriteriaBinding?.ivUnitNumber?.setOnClickListener {

            // With no stored units the dropdown is never opened.
            if (unitList.isNotEmpty()) {
                fragmentSearchCriteriaBinding?.etUnitNumber?.showDropDown()
            }

        }

        // Subclass hooks run after the unit list is loaded and before the remaining listeners are
        // attached.
        initAdditionalFunc()
        initDefaultPackageUI(view)
        initCheckboxes()

        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.setOnClickListener {
            searchFragmentListener?.onResidentSelected()
        }

        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.setOnClickListener {
            searchFragmentListener?.onUnitSelected()
        }

        fragmentSearchCriteriaBinding?.ivBack?.setOnClickListener {
            dismiss()
        }

        fragmentSearchCriteriaBinding?.btnApply?.setOnClickListener {
            // Apply has three outcomes: a valid range with typed text saves unitNumber and
            // resolves its id; an invalid range shows an alert and returns without searching; an
            // empty unit field clears unitId. A typed number that is not in unitList keeps the
            // previous unitId.
            val isTextEmpty = TextUtils.isEmpty(fragmentSearchCriteriaBinding?.etUnitNumber?.text.toString())
            if (isTimeValid && !isTextEmpty) {
                unitNumber = fragmentSearchCriteriaBinding?.etUnitNumber?.text.toString()
                getUnitId(unitNumber)

            } else if (!isTimeValid) {
                // Any alert already on screen is dismissed so two are not stacked.
                alertDialog?.dismiss()
                showDialogAlert(getString(R.string.invalid_start_end_date), getString(R.string.alert_text))
                return@setOnClickListener

            } else if (isTextEmpty) {
                unitId = ""
            }

            searchFragmentListener?.onClickSearch()
        }

        fragmentSearchCriteriaBinding?.sbSwitchAll?.setOnClickListener {
            // The switch reports an empty selection list to the listener.
            searchFragmentListener?.onPropertySelected(ArrayList())
        }

        fragmentSearchCriteriaBinding?.etServiceId?.let { etServiceId ->
            RxTextView.textChanges(etServiceId).subscribe {
                if (isVisible) {
                    serviceId = it.toString()
                }
            }
        }
        fragmentSearchCriteriaBinding?.etYardiWorkOrderId?.let { etYardiWorkOrderId ->
            RxTextView.textChanges(etYardiWorkOrderId).subscribe {
                if (isVisible) {
                    yardiWorkOrderId = it.toString()
                }
            }
        }

        fragmentSearchCriteriaBinding?.rlCreatedBy?.setOnClickListener {
            // The created-by label is cleared before the listener is asked to handle the
            // created-by selection.
            fragmentSearchCriteriaBinding?.tvCreatedBy?.text= ""

            searchFragmentListener?.onClickCreatedBy()
        }

        fragmentSearchCriteriaBinding?.btnReset?.setOnClickListener {
            reset()
        }

        // Runs last, after all default listeners are in place.
        initRangeCalendar(view)
    }

    open fun initRangeCalendar(v: View) {}

    open fun resetCheckBoxList() {}

    /**
     * Returns the binding root whether or not a context is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentSearchCriteriaBinding = FragmentSearchCriteriaBinding.inflate(inflater, container, false)
        context ?: return fragmentSearchCriteriaBinding?.root

        return fragmentSearchCriteriaBinding?.root
    }

    open fun initAdditionalFunc() {}

    open fun initDefaultPackageUI(view: View){}

    // Workorder status check for visibility of approval status
    open fun isOpenWO(workOrderStatus: String, isNormalWorkOrder:Boolean) {
        // Both values are stored even when the binding is null; the approval status section shows
        // only for "OPEN" normal work orders, so ("CLOSED", true) or ("OPEN", false) hides it.
        this.workOrderStatus =workOrderStatus
        this.isNormalWorkOrder =isNormalWorkOrder
        if (workOrderStatus == "OPEN" && isNormalWorkOrder) {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.visible()
        } else {
            fragmentSearchCriteriaBinding?.clApprovalStatusWO?.gone()
        }
    }

    open fun initCheckboxes() {}

    /**
     * Clear all filters and
     * set it as default
     * */
    open fun clearAll() {
        // Resets fields and views together; clearing etServiceId also feeds an empty value through
        // its text stream. unitNumber and createdBy are left as they are here, unlike in
        // clearSearchValue.
        unitId = ""
        tempUnitId = ""
        fragmentSearchCriteriaBinding?.etUnitNumber?.setText("")
        fragmentSearchCriteriaBinding?.etServiceId?.setText("")
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.text = BaseUtil.getResidentString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.text = BaseUtil.getUnitString(context)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.text = getString(R.string.common_date_range)
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.mcvPackageDateCalendar?.clearSelection()
        startDate = ""
        endDate = ""
        dueDateEndDate =""
        dueDateStartDate=""
        serviceId =""
        yardiWorkOrderId =""
        residentName = ""
        residentId = ""
        carrier = ""
        fragmentSearchCriteriaBinding?.tvStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvEndDate?.text = ""
        fragmentSearchCriteriaBinding?.tvDueDateStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvDueDateEndDate?.text = ""
        fragmentSearchCriteriaBinding?.tvCreatedBy?.text = ""
        fragmentSearchCriteriaBinding?.tvAssignegTo?.text = ""
        staffNameList = ""
        staffNameAssignedList = ""

        // The listener is notified before the label colours are set, so the colours applied below
        // are the final ones.
        searchFragmentListener?.onClearAll()

        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectResident?.let { changeTextColor(it, R.color.textColorSecondary) }
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectUnit?.let { changeTextColor(it, R.color.textColorSecondary) }
        fragmentSearchCriteriaBinding?.layoutPackageSearch?.tvSelectedDate?.let { changeTextColor(it, R.color.textColorSecondary) }
    }

    open fun clearSearchValue() {
        // Resets only the stored values, touching no views and notifying no listener; it also
        // empties unitNumber and createdBy, but leaves the due dates.
        unitId = ""
        tempUnitId = ""
        unitNumber = ""
        residentName = ""
        residentId = ""
        startDate = ""
        endDate = ""
        serviceId = ""
        yardiWorkOrderId = ""
        staffNameList = ""
        staffNameAssignedList = ""
        carrier = ""
        createdBy.clear()
    }

    open fun reset() {
        // Order: views and fields first, then subclass checkboxes, then the listener's reset
        // callback.
        clearAll()
        resetCheckBoxList()
        searchFragmentListener?.oClicknReset()
    }

    fun isNormalWorkOrder(): Boolean = isNormalWorkOrder

    fun setListener(listener: SearchFragmentListener) {
        searchFragmentListener = listener
    }

    /**
     * Hands the listener to the given filter screen; the list name only tells callers apart and
     * is not read here.
     */
    fun setFragment(fragment: SearchCriteriaFragment, listName: String, listener: SearchFragmentListener) {
        fragment.setListener(listener)
    }

    fun sendFirebaseAnalyticsScreenView(screenName: String) {
        sendFirebaseAnalyticsScreenNameView(screenName)
    }

    fun getUnitId(unitNumber: String?) {
        // Looks up by position: with unitList ["101","102"] and unitIdList ["a","b"], "102" gives
        // index 1 and unitId "b"; "999" or null gives -1, so unitId keeps its old value and
        // tempUnitId copies it.
        val index = unitList.indexOf(unitNumber)
        if (index in 0 until unitList.size) {
            unitId = unitIdList[index]
        }
        tempUnitId = unitId
    }

    /**
     * Rebuilds both unit lists from the database and installs a new adapter on the unit field.
     */
    fun getUnitsList(properties: ArrayList<AssociatedProperty>? = null) {
        unitList.clear()
        unitIdList.clear()
        val unitModelObjects = dbHelper.getObjectListByClass(UnitModel())
        var unitModelList = unitModelObjects?.filterIsInstance<UnitModel>()
        // Only use the list when every stored object is a UnitModel
        if (unitModelList?.size != unitModelObjects?.size) {
            unitModelList = null
        }
        if (unitModelList != null) {

            // Units are copied out of Realm before filtering and reading.
            var copiedUnitModels: List<UnitModel>? = mRealm.copyFromRealm(unitModelList)
            // Filtering applies only when at least one property is unselected; null or
            // all-selected keeps every unit. With P1 selected and P2 unselected only P1 units
            // remain; with none selected the list ends up empty.
            if (properties?.any { !it.isSelected } == true) {
                val filteredUnitModels = copiedUnitModels?.filter { unitModel ->
                    properties.any { it.propertyId == unitModel.propertyId && it.isSelected }
                }?.toTypedArray()

                if (filteredUnitModels != null) {
                    copiedUnitModels = filteredUnitModels.toList()
                }
            }

            copiedUnitModels?.forEach {
                if (it.id != null && it.unitNumber != null) {
                    it.unitNumber?.let { it1 -> unitList.add(it1) }
                    it.id?.let { it1 -> unitIdList.add(it1) }
                }
            }
        }
        // The adapter is replaced on every call, and only while a context is attached; without one
        // the field keeps its previous adapter.
        context?.let { context1 ->
            unitAdapter = ArrayAdapter(context1, R.layout.simple_list_item_1_black, unitList)
            unitAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.etUnitNumber?.setAdapter(unitAdapter)
        }

    }

    fun showDialogAlert(alertText: String, title: String) {
        // Shows a single OK button whose callback does nothing; without a context no alert
        // appears.
        context?.let {
            Utils.showAlertDialog(it, title, alertText, it.resources.getString(R.string.common_ok), null, {})
        }
    }

    /**
     * onViewCreated, oClicknReset, onClickSearch, onClearAll, onClickAssignedTo and
     * onClickCreatedBy must be implemented; the rest default to no-ops, and isSearchApply defaults
     * to false.
     */
    interface SearchFragmentListener {
        fun onViewCreated()
        fun oClicknReset()
        fun onClickSearch()
        fun onClearAll()
        fun isSearchApply(): Boolean {
            return false
        }

        fun onResidentSelected() {}
        fun onUnitSelected() {}
        fun onPropertySelected(selectedPropertyIds: java.util.ArrayList<String>) {}
        fun onClickAssignedTo()
        fun onClickCreatedBy()
    }

    /**
     * Converts a stored filter date to MM/dd/yyyy for display.
     */
    fun getConvertedDate(date: String): String = TimeUtil.convertFormatToFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy", date)

    /**
     * Same conversion through TimeUtil's timezone-aware variant.
     */
    fun getConvertedDateWithTimeZone(date: String): String = TimeUtil.convertFormatToFormatWithTimezone("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "MM/dd/yyyy", date)

    fun changeTextColor(textView: TextView, color: Int) {
        textView.textColor(color)
    }

    companion object {
        const val TAG = "search_criteria_search"
    }
}
