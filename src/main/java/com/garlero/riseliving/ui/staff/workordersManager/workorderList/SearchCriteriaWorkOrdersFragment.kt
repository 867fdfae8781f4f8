/*
 * Builds the filter screen for the staff work-order list on top of the shared search-criteria base
 * fragment: approval status, associated properties, work-order category and problem, due dates and
 * status checkboxes. Category and problem lists are requested through the activity-scoped
 * AddEditNormalWorkOrderViewModel and arrive through its two observed events. Two MaterialDialog
 * instances are built once, hidden, and kept so that their checked items survive between openings
 * and can be read back after the user confirms. Property choices feed the category request, so
 * changing properties resets and refetches categories. Each confirmed change is passed to
 * searchFragmentListener as a list of property IDs.
 */
package com.garlero.riseliving.ui.staff.workordersManager.workorderList

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.checkItem
import com.afollestad.materialdialogs.list.isItemChecked
import com.afollestad.materialdialogs.list.listItemsMultiChoice
import com.garlero.riseliving.R
import com.garlero.riseliving.databinding.FragmentSearchCriteriaBinding
import com.garlero.riseliving.gone
import com.garlero.riseliving.isNullOrEmpty
import com.garlero.riseliving.models.common.user.AssociatedProperty
import com.garlero.riseliving.models.common.workorders.WorkOrderProblem
import com.garlero.riseliving.models.common.workorders.addNormalWorkOrder.WorkOrderCategory
import com.garlero.riseliving.ui.resident.workorders.addWorkorder.viewModel.AddEditNormalWorkOrderViewModel
import com.garlero.riseliving.ui.staff.searchFilter.CheckBoxItem
import com.garlero.riseliving.ui.staff.searchFilter.SearchCheckboxAdapter
import com.garlero.riseliving.ui.staff.searchFilter.SearchCriteriaFragment
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter.WorkOrderCategoryAutoCompleteAdapter
import com.garlero.riseliving.ui.staff.workordersManager.workorderList.adapter.WorkOrderProblemAutoCompleteAdapter
import com.garlero.riseliving.utils.DateUtils
import com.garlero.riseliving.utils.LocaleHelper
import com.garlero.riseliving.utils.WrapContentLinearLayoutManager
import com.garlero.riseliving.setVisible
import com.garlero.riseliving.visible
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import java.util.Calendar
import java.util.Date
import timber.log.Timber

class SearchCriteriaWorkOrdersFragment : SearchCriteriaFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is shared at activity scope, so leftover state from an earlier screen is
        // cleared before this view is built.
        addEditWOViewModel.resetPreviousInstance()
        this.fragmentSearchCriteriaBinding = FragmentSearchCriteriaBinding.inflate(inflater, container, false)
        this.context ?: return fragmentSearchCriteriaBinding?.root
        return fragmentSearchCriteriaBinding?.root
    }

    override fun onResume() {
        super.onResume()
        sendFirebaseAnalyticsScreenView(analyticsNames.staffWorkOrderFilter)
    }

    /**
     * Activity-scoped, so category and problem results outlive this fragment's view and are shared
     * with other fragments in the same activity.
     */
    private val addEditWOViewModel: AddEditNormalWorkOrderViewModel by activityViewModels()
    private var workOrderCategoryAdapter: WorkOrderCategoryAutoCompleteAdapter? = null
    private var workOrderProblemAdapter: WorkOrderProblemAutoCompleteAdapter? = null
    /**
     * Created once in initAdditionalFunc or resetCheckBoxList and then kept; its checked rows are
     * the source of truth that checkSelectedApprovalStatus reads.
     */
    private var dialogApprovalStatus: MaterialDialog? = null
    /**
     * Created once when first null; its row indices line up with associatedProperties and
     * associatedPropertyIds, so the three lists must be filled in the same order.
     */
    private var dialogChoiceProperty : MaterialDialog? = null
    /**
     * Holds 1-based approval status codes: the dialog row at index i is stored as i + 1, so
     * pending is 1 and approved is 2.
     */
    var approvalStatusFilter = arrayListOf<Int>()
    var associatedProperties = arrayListOf<AssociatedProperty>()
    /**
     * Dialog labels in the same order as the codes in approvalStatusFilter; index 0 is pending and
     * index 1 is approved.
     */
    private val approvalStatusString = arrayListOf<String>()
    /**
     * Despite the name, each entry is a trimmed property name. They are used as dialog rows and
     * looked up with indexOf to check a row by name.
     */
    private val associatedPropertyIds = arrayListOf<String>()
    val categoryList = arrayListOf<WorkOrderCategory>()
    val problemList = arrayListOf<WorkOrderProblem>()

    /**
     * Appends rather than replaces, so callers clear approvalStatusFilter and approvalStatusString
     * first to keep exactly two entries.
     */
    fun setDefaultApprovalStatus() {
        approvalStatusFilter.add(1)
        approvalStatusFilter.add(2)

        approvalStatusString.add(getString(R.string.common_pending))
        approvalStatusString.add(getString(R.string.common_approved))
    }

    /**
     * Builds the category request. Only the name and property fields are asked for, filtered by
     * one or more property IDs.
     */
    fun getCategoryList() {
        val helper = RequestHelper("/api/workorders-categories?")
        helper.setParam("fetch_select_fields_only", true)
        helper.setParam("select_fields", "text_name")
        helper.setParam("select_fields", "property_id")

        // Super staff filter by every associated property whose isSelected flag is set; other
        // users filter by the single property from dataManager. If nothing qualifies, no property
        // filter is added.
        if (dataManager.isSuperStaff() == true) {
            val selectedAssociatedProperties = arrayListOf<AssociatedProperty>()
            associatedProperties.forEach { if (it.isSelected) selectedAssociatedProperties.add(it) }
            selectedAssociatedProperties.forEach {
                // The key is the URL-encoded form of filters[property_id][] and is added once per
                // property, so three selected properties produce three repeated parameters.
                it.propertyId?.let {propertyId ->
                    helper.setParam("filters%5Bproperty_id%5D%5B%5D", propertyId)
                }
            }
        } else dataManager.getPropertyId()?.let {
            helper.setParam("filters%5Bproperty_id%5D%5B%5D", it)
        }
        // The response is delivered through categoryListEvent, which initAdditionalFunc observes.
        addEditWOViewModel.getCategoryList(helper)
    }

    @SuppressLint("CheckResult")
    override fun initAdditionalFunc() {
        // Marks the shared base fragment as being in work-order mode.
        isWorkOrderFilter = true
        context?.let { validContext ->
            workOrderCategoryAdapter = WorkOrderCategoryAutoCompleteAdapter(
                validContext,
                R.layout.item_autocomplete_textview,
                categoryList
            )
            fragmentSearchCriteriaBinding?.edWOCategory?.setAdapter(workOrderCategoryAdapter)
            // Choosing a category hides the problem field and drops any chosen problem before new
            // problems are requested. This stops a problem from an old category staying in the
            // filter.
            fragmentSearchCriteriaBinding?.edWOCategory?.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    run {
                        selectedWOCategoryItem = workOrderCategoryAdapter?.getItem(position)
                        fragmentSearchCriteriaBinding?.clWOProblem?.gone()
                        selectedWOProblemItem = null
                        setWorkOrderCategoryList()
                        // Cleared before the request so that stale problems are not shown while
                        // the new list loads.
                        problemList.clear()
                        selectedWOCategoryItem?.let { workOrderCategory ->
                            val propertyId = workOrderCategory.propertyId
                            val categoryId = workOrderCategory.id
                            // Problems are fetched only when the category carries both a property
                            // ID and its own ID; otherwise the problem field stays hidden.
                            if (propertyId != null && categoryId != null) {
                                addEditWOViewModel.getWOProblemList(
                                    propertyId,
                                    categoryId
                                )
                            }
                        }
                    }
                }
        }

        context?.let { validContext ->
            workOrderProblemAdapter = WorkOrderProblemAutoCompleteAdapter(
                validContext,
                R.layout.item_autocomplete_textview,
                problemList
            )
            fragmentSearchCriteriaBinding?.edWOProblem?.setAdapter(workOrderProblemAdapter)
            fragmentSearchCriteriaBinding?.edWOProblem?.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    run {
                        selectedWOProblemItem = workOrderProblemAdapter?.getItem(position)
                        setWorkOrderProblemList()
                    }
                }
        }
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next view creation.
        addEditWOViewModel.categoryListEvent.observe(viewLifecycleOwner, WorkOrderCategoryResultObserver(this)::invoke)
        addEditWOViewModel.problemListEvent.observe(viewLifecycleOwner, WorkOrderProblemResultObserver(this)::invoke)
        // The approval status filter only applies to open normal work orders and is hidden in
        // every other mode.
        if (workOrderStatus == "OPEN" && isNormalWorkOrder())
        fragmentSearchCriteriaBinding?.clApprovalStatusWO?.visible()
        else fragmentSearchCriteriaBinding?.clApprovalStatusWO?.gone()

        // Due date ranges are hidden for residents and for non-normal work orders.
        fragmentSearchCriteriaBinding?.clDueDateStartDate?.setVisible(!dataManager.isResident() && isNormalWorkOrder())
        fragmentSearchCriteriaBinding?.clDueDateEndDate?.setVisible(!dataManager.isResident() && isNormalWorkOrder())
        // Stored due dates use the yyyy-MM-dd form; they are converted back to display text when
        // the view is rebuilt.
        if (dueDateStartDate.isNotEmpty())
            fragmentSearchCriteriaBinding?.tvDueDateStartDate?.text = getConvertedDate(dueDateStartDate)
        if (dueDateEndDate.isNotEmpty())
            fragmentSearchCriteriaBinding?.tvDueDateEndDate?.text = getConvertedDate(dueDateEndDate)
        // Only super staff can pick among several properties.
        if (dataManager.isSuperStaff() == true) fragmentSearchCriteriaBinding?.clPropertiesWO?.visible()
        else fragmentSearchCriteriaBinding?.clPropertiesWO?.gone()

        // Restores the category and problem from an earlier visit. With no stored category, both
        // fields are hidden until categories load.
        if (isNormalWorkOrder()) {
            if (selectedWOCategoryItem?.id != null && selectedWOCategoryItem != null && selectedWOCategoryItem?.id?.isNotEmpty() == true) {
                fragmentSearchCriteriaBinding?.edWOCategory?.setText(selectedWOCategoryItem?.textName)
                this.setWorkOrderCategoryList()
                if (!problemList.isNullOrEmpty()) setWorkOrderProblemList()
            } else {
                fragmentSearchCriteriaBinding?.clWOCategory?.gone()
                fragmentSearchCriteriaBinding?.clWOProblem?.gone()
            }
            // A stored problem is shown straight away, and its list is refetched for the stored
            // category so that the dropdown can offer the other problems.
            if (selectedWOProblemItem?.id != null && selectedWOProblemItem?.id?.isNotEmpty() == true) {
                fragmentSearchCriteriaBinding?.edWOProblem?.setText(selectedWOProblemItem?.name)
                fragmentSearchCriteriaBinding?.clWOProblem?.visible()
                if (selectedWOCategoryItem?.propertyId != null && selectedWOCategoryItem?.id != null) selectedWOCategoryItem?.propertyId?.let {
                    selectedWOCategoryItem?.id?.let { selectedCategoryId ->
                        addEditWOViewModel.getWOProblemList(
                            it,
                            selectedCategoryId)
                    }
                }
            } else if(problemList.isNullOrEmpty()) fragmentSearchCriteriaBinding?.clWOProblem?.gone()
        }

        // The Yardi work-order ID field appears only for Yardi properties whose settings hide the
        // internal work-order ID from residents.
        fragmentSearchCriteriaBinding?.tilYardiWorkOrderId?.setVisible(dbHelper.isYardiProperty() && dbHelper.getValidateSettingPropertyData()?.hideRiseWorkOrderIDForResident == true)

        fragmentSearchCriteriaBinding?.tiServiceId?.hint = resources.getString(R.string.workorder_id)

        // First build only. The default pending and approved labels are written to the summary
        // text, then a dialog with both rows checked is shown and dismissed at once, so later taps
        // reuse the same instance and its selection.
        if (dialogApprovalStatus == null) {
            setDefaultApprovalStatus()

            // Safe only because setDefaultApprovalStatus has just added two labels to a list that
            // is still empty on this path.
            val firstApprovalStatus = approvalStatusString[0]
            val secondApprovalStatus = approvalStatusString[1]
            fragmentSearchCriteriaBinding?.tvApprovalStatuses?.setText("$firstApprovalStatus, $secondApprovalStatus")

            Timber.d("MaterialDialog show")
            dialogApprovalStatus = MaterialDialog(requireContext()).show {
                title(R.string.workorder_approval_status)
                listItemsMultiChoice(
                    items = approvalStatusString,
                    initialSelection = intArrayOf(0, 1)
                ) { _, _, _ ->
                }
                // The summary text is emptied before checkSelectedApprovalStatus, because that
                // method appends each checked label to the current text.
                positiveButton(R.string.common_select) {
                    dismiss()
                    fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = ""
                    checkSelectedApprovalStatus()
                }
            }
            dialogApprovalStatus?.dismiss()
        } else {
            checkSelectedApprovalStatus()
        }
        // On first build every associated property starts checked: initialSelection becomes
        // 0..n-1. Each property is also copied out of Realm into associatedProperties, and its
        // trimmed name is added as a dialog row.
        if (dialogChoiceProperty == null) {
            var initialSelection = intArrayOf()
            dbHelper.getUserData()?.let { userBasicProfileData ->
                userBasicProfileData.associatedProperties?.let {
                    // If there is no user data or no associated properties, initialSelection stays
                    // empty and the dialog has no rows.
                    initialSelection = IntArray(it.size)
                    it.forEachIndexed { index, associatedProperty ->
                        initialSelection[index] = index
                        // copyFromRealm gives a detached copy, so isSelected can be changed later
                        // without a Realm write transaction.
                        associatedProperties.add(
                            mRealm.copyFromRealm(
                                associatedProperty
                            )
                        )
                        associatedPropertyIds.add(
                            associatedProperty.property?.name.toString().trim()
                                .toString()
                        )
                        // Builds a comma-separated summary by appending to the current text. For
                        // properties A, B and C it gives "A, " then "A, B, " and finally "A, B,
                        // C", with no separator after the last one.
                        if (index != it.size.minus(1)) {
                            val item = fragmentSearchCriteriaBinding?.tvProperties?.text.toString()
                            val value = associatedProperty.property?.name.toString().trim()
                                .toString()
                            fragmentSearchCriteriaBinding?.tvProperties?.text = "$item$value, "
                        } else {
                            val item =
                                fragmentSearchCriteriaBinding?.tvProperties?.text.toString()
                            val value = associatedProperty.property?.name.toString().trim()
                                .toString()
                            fragmentSearchCriteriaBinding?.tvProperties?.text = "$item$value"
                        }
                    }
                    // Categories are requested once the property list is known, because
                    // getCategoryList filters on those properties.
                    if (isNormalWorkOrder()) getCategoryList()
                }
            }
            dialogChoiceProperty = MaterialDialog(requireContext()).show {
                title(R.string.common_choose_property)
                listItemsMultiChoice(
                    items = associatedPropertyIds,
                    initialSelection = initialSelection
                ) { _, _, _ ->
                }
                // After confirming, the summary is cleared and rebuilt from the checked rows. The
                // true flag also resets the category and approval status.
                positiveButton(R.string.common_select) {
                    dismiss()
                    fragmentSearchCriteriaBinding?.tvProperties?.text = ""
                    checkSelectedAssociatedProperties(true)
                }
            }
            dialogChoiceProperty?.dismiss()
        } else checkSelectedAssociatedProperties(false)
        fragmentSearchCriteriaBinding?.clPropertiesWO?.setOnClickListener {
            Timber.d("MaterialDialog show")
            dialogChoiceProperty?.show()
        }
        fragmentSearchCriteriaBinding?.clApprovalStatusWO?.setOnClickListener {
            Timber.d("MaterialDialog show")
            dialogApprovalStatus?.show()
        }
        fragmentSearchCriteriaBinding?.edWOCategory?.setOnClickListener {
            showCategoryDropDown()
        }
        fragmentSearchCriteriaBinding?.ivWOCategory?.setOnClickListener {
            showCategoryDropDown()
        }
        // Tapping the problem field or its icon opens the suggestion list; the icon and the field
        // share the same view reference.
        fragmentSearchCriteriaBinding?.edWOProblem?.let { edWOProblem ->
            fragmentSearchCriteriaBinding?.edWOProblem?.setOnClickListener {
                edWOProblem.showDropDown()
            }
            fragmentSearchCriteriaBinding?.ivWOProblem?.setOnClickListener {
                edWOProblem.showDropDown()
            }
        }

        // Both due date rows use one picker routine; the flag chooses which stored date is read
        // and written.
        fragmentSearchCriteriaBinding?.clDueDateStartDate?.setOnClickListener {
            fragmentSearchCriteriaBinding?.tvDueDateStartDate?.let { it1 -> openDueDateDatePicker(it1, true) }
        }
        fragmentSearchCriteriaBinding?.clDueDateEndDate?.setOnClickListener {
            fragmentSearchCriteriaBinding?.tvDueDateEndDate?.let { it1 -> openDueDateDatePicker(it1, false) }
        }
    }

    /**
     * Opens the category suggestions only when some are loaded and the popup is not already open;
     * with no categories it shows an error.
     */
    fun showCategoryDropDown() {
        if (categoryList.isNotEmpty()) {
            if (fragmentSearchCriteriaBinding?.edWOCategory?.isPopupShowing == false)
                fragmentSearchCriteriaBinding?.edWOCategory?.showDropDown()
        } else displayError(resources.getString(R.string.workorder_no_categories))
    }

    /**
     * Opens a date picker for the start or end due date and writes both the stored value and the
     * displayed text when a date is set.
     */
    fun openDueDateDatePicker(view: TextView, isStartDate: Boolean) {
        val currentDate = Calendar.getInstance()
        val onDateSetListener =  DatePickerDialog.OnDateSetListener { _, year, month, day ->
            val monthValue = month + 1
            // Stored without zero padding: month index 2 on day 5 is stored as year-3-5, which the
            // yyyy-MM-dd parser used elsewhere reads back.
            val date = "$year-$monthValue-$day"
            if (isStartDate) {
                this.dueDateStartDate = date
            } else this.dueDateEndDate = date
            val dateString = DateUtils.checkDateForCalender(
                DateUtils.getConvertedDate(
                    "yyyy-MM-dd",
                    "yyyy-MM-dd",
                    date
                ).toString()
            )
            // Displayed as month/day/year with the month padded to two digits, so month 3 shows as
            // 03. The day part comes from DateUtils.checkDateForCalender.
            view.text = if (monthValue < 10)
                ("0$monthValue/$dateString/$year")
            else
                ("$monthValue/$dateString/$year")
        }
        // The picker opens on the stored date for this end of the range, or on its default when
        // none is stored.
        val selectedDate: Date? = when {
            isStartDate && dueDateStartDate.isNotEmpty() ->
                DateUtils.getDateByFormat("yyyy-MM-dd", dueDateStartDate)
            !isStartDate && dueDateEndDate.isNotEmpty() ->
                DateUtils.getDateByFormat("yyyy-MM-dd", dueDateEndDate)
            else -> null
        }
        val dpd = if (selectedDate != null) {
            currentDate.time = selectedDate
            DatePickerDialog.newInstance(
                onDateSetListener,
                currentDate.get(Calendar.YEAR),
                currentDate.get(Calendar.MONTH),
                currentDate.get(Calendar.DAY_OF_MONTH)
            )
        } else {
            DatePickerDialog.newInstance(onDateSetListener)
        }

        dpd.locale = LocaleHelper.getAppLocale()

        // The end date picker cannot go earlier than a chosen start date. The start picker has no
        // matching upper limit.
        if (!isStartDate && dueDateStartDate.isNotEmpty()) {
            val minDate = Calendar.getInstance()
            minDate.time = DateUtils.getDateByFormat("yyyy-MM-dd", dueDateStartDate)
            dpd.minDate = minDate
        }

        // Labels and the accent color are applied only while the fragment is attached to a
        // context.
        context?.let {
            dpd.setCancelText(it.resources.getString(R.string.common_cancel))
            dpd.setOkText(it.resources.getString(R.string.common_ok))
            dpd.accentColor = ContextCompat.getColor(it, R.color.colorAccent)
        }
        activity?.supportFragmentManager?.let { dpd.show(it, "Datepickerdialog") }
    }

    /**
     * Resets every field to defaults: text fields, dates, unit, category and problem, status
     * checkboxes and approval statuses. All associated properties are reselected, and the listener
     * is then told the new property set.
     */
    override fun clearAll() {
        super.clearAll()
        unitId = ""
        selectedWOCategoryItem = null
        selectedWOProblemItem = null
        fragmentSearchCriteriaBinding?.edWOCategory?.setText("")
        fragmentSearchCriteriaBinding?.edWOProblem?.setText("")
        fragmentSearchCriteriaBinding?.etUnitNumber?.setText("")
        fragmentSearchCriteriaBinding?.etServiceId?.setText("")
        startDate = ""
        endDate = ""
        fragmentSearchCriteriaBinding?.tvStartDate?.text = ""
        fragmentSearchCriteriaBinding?.tvEndDate?.text = ""
        for (checkBox in checkBoxList) {
            // Set the 'isChecked' property of each checkbox to false.
            checkBox.isChecked = false
        }
        adapter?.notifyItemRangeChanged(0, checkBoxList.size)
        approvalStatusFilter.clear()
        approvalStatusString.clear()
        // This also rebuilds the approval dialog with its default two checked rows.
        resetCheckBoxList()
        fragmentSearchCriteriaBinding?.tvProperties?.setText("")
        var updatedPropertyIds = arrayListOf<String>()
        // Every property is marked selected and its dialog row is checked again, while the summary
        // is rebuilt with ", " between names.
        associatedProperties.forEach { associatedProperty ->
            associatedProperty.isSelected = true
            associatedProperty.propertyId?.let { updatedPropertyIds.add(it) }
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf(associatedProperty.property?.name?.trim()))
            fragmentSearchCriteriaBinding?.tvProperties?.text.toString().apply {
                if (count() > 0) {
                    fragmentSearchCriteriaBinding?.tvProperties?.text =
                        "${fragmentSearchCriteriaBinding?.tvProperties?.text}, ${associatedProperty.property?.name?.trim()}"
                } else
                    fragmentSearchCriteriaBinding?.tvProperties?.text =
                        associatedProperty.property?.name?.trim()
            }
        }
        // With no associated property IDs, the filter falls back to the property held by
        // dataManager, and its name is shown and checked in the dialog.
        if (updatedPropertyIds.isEmpty()) {
            dataManager.getPropertyId()?.let { updatedPropertyIds.add(it) }
            fragmentSearchCriteriaBinding?.tvProperties?.text = dataManager.getPropertyName()?.trim().toString()
            dialogChoiceProperty?.checkItem(
                associatedPropertyIds.indexOf(
                    dataManager.getPropertyName()?.trim()
                )
            )
        }
        // Only super staff can change properties, so only they need the category list reset and
        // reloaded here.
        if (isNormalWorkOrder() && dataManager.isSuperStaff() == true)  {
            resetCategory()
            getCategoryList()
        }
        searchFragmentListener?.onPropertySelected(updatedPropertyIds)
    }

    /**
     * Empties the loaded categories and hides the category field until a new response fills
     * categoryList again.
     */
    fun resetCategory() {
        categoryList.clear()
        selectedWOCategoryItem = null
        fragmentSearchCriteriaBinding?.edWOCategory?.setText("")
        fragmentSearchCriteriaBinding?.clWOCategory?.gone()
    }

    /**
     * Seeds the three status checkboxes only when the list is empty, so choices restored in
     * checkBoxList are kept. In progress and to be started start checked; closed starts unchecked.
     */
    override fun initCheckboxes() {
        if (checkBoxList.isNullOrEmpty()) {
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_in_progress).toString(), true))
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.workorder_to_be_started).toString(), true))
            checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_closed).toString(), false))
        }
        adapter = SearchCheckboxAdapter(checkBoxList, context)

        val linearLayoutManager = WrapContentLinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        fragmentSearchCriteriaBinding?.rvCheckbox?.adapter = adapter
        fragmentSearchCriteriaBinding?.rvCheckbox?.layoutManager = linearLayoutManager
        fragmentSearchCriteriaBinding?.rvCheckbox?.isNestedScrollingEnabled = false
        fragmentSearchCriteriaBinding?.rvCheckbox?.visible()

        // The assigned-to row is shown only when the feature with slug wom is present in the local
        // database.
        if (dbHelper.getFeatureBySlugFromDB("wom") != null)
            fragmentSearchCriteriaBinding?.rlAssignegTo?.visible()
        fragmentSearchCriteriaBinding?.rlAssignegTo?.setOnClickListener {
            searchFragmentListener?.onClickAssignedTo()
        }
        fragmentSearchCriteriaBinding?.rvCheckbox?.gone()
        fragmentSearchCriteriaBinding?.checkAllLayout?.gone()
    }

    /**
     * Pushes the current categoryList into the autocomplete adapter and shows the field; with an
     * empty list, the field is hidden instead.
     */
    fun setWorkOrderCategoryList() {
        if (!categoryList.isNullOrEmpty()) {
            workOrderCategoryAdapter?.updateTempList(categoryList)
            workOrderCategoryAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.clWOCategory?.visible()
        } else fragmentSearchCriteriaBinding?.clWOCategory?.gone()
    }

    /**
     * Same as setWorkOrderCategoryList but for problems. Observers and the category click handler
     * call it after problemList changes.
     */
    fun setWorkOrderProblemList() {
        if (!problemList.isNullOrEmpty()) {
            workOrderProblemAdapter?.updateTempList(problemList)
            workOrderProblemAdapter?.notifyDataSetChanged()
            fragmentSearchCriteriaBinding?.clWOProblem?.visible()
        } else fragmentSearchCriteriaBinding?.clWOProblem?.gone()
    }

    /**
     * Rebuilds approvalStatusFilter from the dialog's checked rows and appends their labels to the
     * summary. For example, only the second row checked gives [2] and the approved label. With no
     * rows checked the filter is empty.
     */
    fun checkSelectedApprovalStatus() {
        approvalStatusFilter.clear()

        approvalStatusString.forEachIndexed { index, item ->
            Timber.d("index $index")
            if (dialogApprovalStatus?.isItemChecked(index) == true) {
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $item")
                approvalStatusFilter.add(index + 1)
                // Labels are appended to whatever text is already there, so callers that want a
                // fresh summary clear tvApprovalStatuses first.
                fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text.toString().apply {
                    if (count() > 0) {
                        fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = "${fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text}, $item"
                    } else
                        fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = item
                }
            }
        }

    }

    @SuppressLint("CheckResult")
    fun checkSelectedAssociatedProperties(isFromChooseProperties: Boolean) {
        val selectedPropertiesList = arrayListOf<String>()
        associatedProperties.forEachIndexed { index, associatedProperty ->
            Timber.d("index $index")
            // Row index and list index are assumed to match, so associatedProperties must stay in
            // the order used to build the dialog.
            if (dialogChoiceProperty?.isItemChecked(index) == true) {
                associatedProperty.isSelected = true
                associatedProperty.propertyId?.let { selectedPropertiesList.add(it) }
                Timber.d("isItemChecked index $index")
                Timber.d("isItemChecked value $associatedProperty")
                fragmentSearchCriteriaBinding?.tvProperties?.text.toString().apply {
                    if (count() > 0) {
                        fragmentSearchCriteriaBinding?.tvProperties?.text =
                            "${fragmentSearchCriteriaBinding?.tvProperties?.text}, ${associatedProperty.property?.name?.trim()?.toString()}"
                    } else
                        fragmentSearchCriteriaBinding?.tvProperties?.text =
                            associatedProperty.property?.name?.trim()?.toString()
                }
            } else associatedProperty.isSelected = false
        }
        // With nothing checked, the filter falls back to the dataManager property, so the list is
        // never sent empty while that property ID exists.
        if (selectedPropertiesList.isEmpty()) {
            dataManager.getPropertyId()?.let { selectPropertyId ->
                selectedPropertiesList.add(selectPropertyId)
            }
            fragmentSearchCriteriaBinding?.tvProperties?.text =
                dataManager.getPropertyName()?.trim().toString()
            dialogChoiceProperty?.checkItem(associatedPropertyIds.indexOf((dataManager.getPropertyName()?.trim()?.toString())))
        }
        // New properties can make the chosen category and its problems invalid. The category is
        // cleared and the approval status returns to pending and approved, both checked, in the
        // existing dialog.
        if (isFromChooseProperties) {
            resetCategory()
            approvalStatusFilter.clear()
            approvalStatusString.clear()
            setDefaultApprovalStatus()
            dialogApprovalStatus?.listItemsMultiChoice(
                items = approvalStatusString,
                initialSelection = intArrayOf(0, 1)
            ) { _, _, _ ->
            }
        }
        searchFragmentListener?.onPropertySelected(selectedPropertiesList)
        // Categories are refetched for the new selection; the response replaces categoryList
        // through the observer.
        if (isNormalWorkOrder()) getCategoryList()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun resetCheckBoxList() {
        checkBoxList.clear()
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_in_progress).toString(), true))
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.workorder_to_be_started).toString(), true))
        checkBoxList.add(CheckBoxItem(context?.resources?.getString(R.string.common_closed).toString(), false))
        adapter?.notifyDataSetChanged()

        approvalStatusFilter.clear()
        approvalStatusString.clear()
        setDefaultApprovalStatus()

        // Indices 0 and 1 are present because both lists were cleared and then refilled with
        // exactly two labels just above.
        val firstApprovalStatus = approvalStatusString[0]
        val secondApprovalStatus = approvalStatusString[1]
        fragmentSearchCriteriaBinding?.tvApprovalStatuses?.setText("$firstApprovalStatus, $secondApprovalStatus")

        Timber.d("MaterialDialog show")
        // Shown and then dismissed at once, the same way as the first build in initAdditionalFunc,
        // so the clApprovalStatusWO click handler reopens this instance.
        dialogApprovalStatus = MaterialDialog(requireContext()).show {
            title(R.string.workorder_approval_status)
            listItemsMultiChoice(
                items = approvalStatusString,
                initialSelection = intArrayOf(0, 1)
            ) { _, _, _ ->
            }
            positiveButton(R.string.common_select) {
                dismiss()
                fragmentSearchCriteriaBinding?.tvApprovalStatuses?.text = ""
                checkSelectedApprovalStatus()
            }
        }
        dialogApprovalStatus?.dismiss()
    }
}
